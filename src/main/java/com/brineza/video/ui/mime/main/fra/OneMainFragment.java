/*
 * Runs the first home tab: each card asks for storage permission, and for some cards camera and
 * audio, through XXPermissionManager, then opens its screen. Two cards pick one video of at least
 * three seconds with EasyPhotos and pass its path to the filter or duration-crop screen. Two
 * others open the media editor after a VTBEventMgr common event, and the rest open image or video
 * lists. initView hands container5 to VTBEventMgr, and onResume reports the tab view.
 */
package com.brineza.video.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huawei.hms.videoeditor.ui.api.MediaApplication;
import com.huawei.hms.videoeditor.ui.api.MediaExportCallBack;
import com.huawei.hms.videoeditor.ui.api.MediaInfo;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.brineza.video.R;
import com.brineza.video.databinding.FraMainOneBinding;
import com.brineza.video.ui.mime.album.ImageListActivity;
import com.brineza.video.ui.mime.album.VideoListActivity;
import com.brineza.video.ui.mime.filter.CropDurationActivity;
import com.brineza.video.ui.mime.filter.FilterActivity;
import com.brineza.video.ui.mime.search.SearchActivity;
import com.brineza.video.utils.GlideEngine;

import java.util.ArrayList;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    /**
     * registerForActivityResult has to be called before the fragment is created, hence the field
     * initializer; on RESULT_OK the returned Intent is read and nothing else is done with it.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        result.getData();
                    }
                }
            });

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }


    @Override
    public void initView() {
        // container5 is handed to VTBEventMgr's express event, as the launcher hands its container
        // to the splash event.
        VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counted on each resume as a view of the first tab.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Each card id maps to one flow; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.tv_search:
                skipAct(SearchActivity.class);
                break;
            case R.id.tv_01:
            case R.id.tv_02:
                // Both video cards share one picker flow with a limit of 1; start tells them apart
                // later by the view captured here.
                start(view, 1);
                break;
            case R.id.tv_03:
            case R.id.tv_04:
                // Editor cards need storage, camera and audio; the flow continues only when the
                // listener's isReadStorage is true, otherwise nothing happens.
                XXPermissionManager.requestPersmissionsWithoutRepeat(this, true, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isReadStorage) {
                        if (isReadStorage) {
                            // The editor opens only after VTBEventMgr's common event calls
                            // eventFinish.
                            VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                                @Override
                                public void eventFinish() {
                                    MediaApplication.getInstance().launchEditorActivity(mContext, null);
                                    // The export callback is set on the shared MediaApplication
                                    // instance after launching. A successful export logs the saved
                                    // path and shows a short toast; a failed export shows nothing.
                                    MediaApplication.getInstance().setOnMediaExportCallBack(new MediaExportCallBack() {
                                        @Override
                                        public void onMediaExportSuccess(MediaInfo mediaInfo) {
                                            Log.e("--------------", mediaInfo.getMediaPath());
                                            ToastUtils.showShort("视频已保存至相册");
                                        }

                                        @Override
                                        public void onMediaExportFailed(int i) {

                                        }
                                    });

                                }
                            });


                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
                break;
            case R.id.iv_01:
            case R.id.iv_02:
                // Image and video lists need only storage; the image list gets key=image in its
                // bundle, while the video list gets no extras.
                XXPermissionManager.requestPersmissionsWithoutRepeat(this, false, true, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isReadStorage) {
                        if (isReadStorage) {
                            Bundle bundle = new Bundle();
                            bundle.putString("key", "image");
                            skipAct(ImageListActivity.class, bundle);
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
            case R.id.iv_03:
            case R.id.iv_04:
                XXPermissionManager.requestPersmissionsWithoutRepeat(this, true, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isReadStorage) {
                        if (isReadStorage) {
                            skipAct(VideoListActivity.class);
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
        }
    }

    /**
     * view decides the target screen after selection, and limit caps how many items EasyPhotos
     * allows; the only caller passes 1.
     */
    private void start(View view, int limit) {
        // Storage and camera are requested here; the picker opens only when isReadStorage comes
        // back true.
        XXPermissionManager.requestPersmissionsWithoutRepeat(mContext, true, false, new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isReadStorage) {
                if (isReadStorage) {

                    // Video-only album, with clips shorter than 3 seconds excluded, at most limit
                    // items, and thumbnails loaded through GlideEngine.
                    EasyPhotos.createAlbum(mContext, true, true, GlideEngine.getInstance()).onlyVideo().setVideoMinSecond(3).setCount(limit).start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            // With limit 1, photos.get(0) is the single chosen video: tv_01 sends
                            // its path to FilterActivity and tv_02 sends it to
                            // CropDurationActivity. Cancelling the picker does nothing.
                            switch (view.getId()) {
                                case R.id.tv_01:
                                    FilterActivity.startActivity(mContext, photos.get(0).path);
                                    break;
                                case R.id.tv_02:
                                    CropDurationActivity.startActivity(mContext, photos.get(0).path);
                                    break;
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });


                }
            }
        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }
}
