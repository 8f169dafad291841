/*
 * Shows device images in a three-column grid, limited to those whose file path contains a given
 * string. initView creates the shared list and adapter. showImage queries MediaStore on an IO
 * thread for five image MIME types, newest taken first, and keeps the rows whose path matches. It
 * then replaces the grid contents on the main thread and shows a warning text when nothing
 * matched. showImage uses the adapter, so it must run only after initView. Tapping a tile opens a
 * full-screen preview of that one image.
 */
package com.brineza.video.ui.mime.search;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.brineza.video.R;
import com.brineza.video.databinding.FraBitmapBinding;
import com.brineza.video.entitys.ImageEntity;
import com.brineza.video.ui.adapter.ImageAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BitmapFragment extends BaseFragment<FraBitmapBinding, BasePresenter> implements BaseAdapterOnClick {
    public static BitmapFragment newInstance() {
        return new BitmapFragment();
    }


    /**
     * Holds the same items as the adapter; click positions index into this list.
     */
    private List<ImageEntity> listAda;
    private ImageAdapter adapter;

    @Override
    public void initView() {
        listAda =new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        // The fragment is passed as the BaseAdapterOnClick handler, but baseOnClick is empty, so
        // those callbacks do nothing.
        adapter =new ImageAdapter(mContext, listAda, R.layout.item_image, 9, this);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // Needs the adapter built in initView, so it must run after it.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The preview gets a single image path, so index 0 is that image.
                ImagePreview
                        .getInstance()
                        .setContext(mContext)
                        .setIndex(0)
                        .setImage(listAda.get(position).getPath())
                        .setShowDownButton(false)
                        .start();
            }
        });
    }

    @Override
    public void baseOnClick(View v, int flag, Object object) {

    }

    /**
     * fileName is matched as a substring of the full path, not just the folder name; for example
     * "DCIM" matches "/storage/emulated/0/DCIM/Camera/a.jpg".
     */
    public void showImage(String fileName) {


        // The dialog is hidden by whichever consumer runs.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<ImageEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ImageEntity>> emitter) throws Exception {
                List<ImageEntity> imageList = new ArrayList<>();
                // Queries the shared external image collection through the content resolver.
                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver mContentResolver = mContext.getContentResolver();
                //只查询jpeg、png、jpg、bmp和webp的图片
                Cursor mCursor = mContentResolver.query(mImageUri, null,
                        MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png", "image/jpg", "image/bmp", "image/webp"}, MediaStore.Images.Media.DATE_TAKEN + " DESC");

                // A null cursor produces an empty list, which shows the warning text.
                if (mCursor == null) {
                    emitter.onNext(imageList);
                    return;
                }

                try {
                    // The cursor starts before the first row, so moveToNext visits every row; no
                    // rows gives an empty list.
                    while (mCursor.moveToNext()) {
                        //获取图片的路径
                        String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        //获取该图片的父路径
                        File file = new File(path);
                        // A path with no parent folder is skipped before the substring test.
                        File parentFile = file.getParentFile();
                        if (parentFile == null) {
                            continue;
                        }
                        // The entity's name is the parent folder name, for example "Camera" for
                        // the path above.
                        String folderName = parentFile.getName();
                        if (!path.contains(fileName)) {
                            continue;
                        }
                        ImageEntity imageEntity = new ImageEntity();
                        imageEntity.setPath(path);
                        imageEntity.setName(folderName);
                        imageList.add(imageEntity);

                    }
                } finally {
                    // Closing in finally runs even if the loop throws; that exception then reaches
                    // the error consumer.
                    mCursor.close();
                }
                emitter.onNext(imageList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<List<ImageEntity>>() {
                            @Override
                            public void accept(List<ImageEntity> list) throws Exception {
                                hideLoadingDialog();
                                // Clears before adding, so repeated calls replace the grid instead
                                // of appending to it.
                                listAda.clear();
                                listAda.addAll(list);
                                adapter.addAllAndClear(listAda);

                                // The warning shows when the match list is empty and hides when it
                                // is not.
                                if(listAda.size() ==0){
                                    binding.tvWarn.setVisibility(View.VISIBLE);
                                }else {
                                    binding.tvWarn.setVisibility(View.GONE);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // On error the list and warning keep their previous state.
                                LogUtil.e("-------------------------", e.getMessage());
                                hideLoadingDialog();
                            }
                        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_bitmap;
    }
}
