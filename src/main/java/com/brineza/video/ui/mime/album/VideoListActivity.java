/*
 * Lists every video in the device media store in a three-column grid, groups the videos by
 * parent-folder name and plays one in VideoPlayActivity when tapped. showImage queries on an io
 * thread and builds a VideoEntity for each row, with formatted duration, size and file
 * modification time. It stores an all-videos group plus one group per folder in fileList, then
 * emits the full list to the main thread, which refills listAda and the adapter. The title popup
 * lists fileList and swaps the grid to the chosen group's videos. The image album layout and
 * ImageFileEntity are reused, with videos kept in the entity's video list.
 */
package com.brineza.video.ui.mime.album;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.brineza.video.R;
import com.brineza.video.databinding.ActivityAlbumImageBinding;
import com.brineza.video.entitys.ImageFileEntity;
import com.brineza.video.entitys.VideoEntity;
import com.brineza.video.ui.adapter.VideoAdapter;
import com.brineza.video.widget.pop.PopupWindowManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoListActivity extends BaseActivity<ActivityAlbumImageBinding, BasePresenter> {
    private VideoAdapter adapter;
    private List<VideoEntity> listAda;
    /**
     * Written on the io thread when the query finishes and read on the main thread by the popup,
     * hence volatile. It is null until then, and index 0 is the all-videos group when any video
     * was found.
     */
    private volatile List<ImageFileEntity> fileList;
    private PopupWindowManager pop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_album_image);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initView() {
        pop = new PopupWindowManager(mContext);
        listAda = new ArrayList<>();

        GridLayoutManager manager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerImage.setLayoutManager(manager);
        binding.recyclerImage.addItemDecoration(new ItemDecorationPading(10));
        // The adapter holds listAda itself, so positions from item clicks index the same list.
        adapter = new VideoAdapter(mContext, listAda, R.layout.item_image);
        binding.recyclerImage.setAdapter(adapter);

        showImage();
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // Only the tapped video's path is passed on, and VideoPlayActivity does all
                // playback setup from it.
                VideoPlayActivity.startActivity(mContext, listAda.get(position).getPath());
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_home) {
            finish();
        } else if (id == R.id.tv_name) {
            pop.showSelectedFile(view, fileList, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object data) {
                    // The popup passes the chosen row index as data, which is cast to int to look
                    // up the same fileList.
                    ImageFileEntity entity = fileList.get((int) data);
                    binding.tvName.setText(entity.getName());
                    listAda.clear();
                    // Videos are read through getVideoList, because showImage stored them with
                    // setVideoList rather than in the image list.
                    listAda.addAll(entity.getVideoList());
                    adapter.addAllAndClear(listAda);
                }
            });
        }
    }

    private void showImage() {

        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<VideoEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<VideoEntity>> emitter) throws Throwable {
                List<VideoEntity> list = new ArrayList<>();

                Map<String, List<VideoEntity>> folderMap = new HashMap<>();

                ContentResolver mContentResolver = mContext.getContentResolver();

                // With no selection and no sort order, every video row comes back in the
                // provider's default order. That order decides which video becomes each group's
                // cover.
                Cursor cursor = mContentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        null, null, null, null);

                if (cursor == null) {
                    emitter.onNext(list);
                    return;
                }

                try {
                    while (cursor.moveToNext()) {
                        // Duration and size come from the media store row, while lastModified
                        // below is read from the file on disk.
                        long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                        long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                        File parentFile = (new File(path)).getParentFile();
                        // A path without a parent directory cannot be grouped, so the row is
                        // skipped.
                        if (parentFile == null) {
                            continue;
                        }

                        // There is no size check here, so rows with a size of 0 are kept.
                        String folderName = parentFile.getName();
                            File file = new File(path);
                            String fileName = file.getName();
                            VideoEntity videoEntity = new VideoEntity();
                            videoEntity.setLastModified(file.lastModified());
                            videoEntity.setPath(path);
                            videoEntity.setTitle(VTBStringBaseUtils.toUtf8(fileName));
                            videoEntity.setDuration(VTBStringBaseUtils.formatTime2(duration));
                            videoEntity.setSize(size);
                            list.add(videoEntity);

                            // Groups are keyed by folder name only, so same-named folders in
                            // different locations are merged into one group.
                            if (folderMap.get(folderName) == null) {
                                List<VideoEntity> entityList = new ArrayList<>();
                                entityList.add(videoEntity);
                                folderMap.put(folderName, entityList);
                            } else {
                                List<VideoEntity> entityList = folderMap.get(folderName);
                                entityList.add(videoEntity);
                                folderMap.put(folderName, entityList);
                            }
                    }
                } finally {
                    // The cursor is closed even when reading a row throws, and the exception then
                    // goes to the error consumer.
                    cursor.close();
                }

                List<ImageFileEntity> files = new ArrayList<>();
                // Example: clip.mp4 in Movies and a.mp4 and b.mp4 in Camera yield [all videos (3),
                // Movies (1), Camera (2)], with the folders in HashMap order. Each cover is the
                // group's first video in cursor order. An empty result leaves files empty.
                if (list.size() > 0) {
                    ImageFileEntity fileEntity = new ImageFileEntity();
                    fileEntity.setName(getString(R.string.text_video_all));
                    fileEntity.setVideoList(list);
                    fileEntity.setSize(list.size());
                    fileEntity.setPath(list.get(0).getPath());
                    files.add(fileEntity);
                    for (Map.Entry<String, List<VideoEntity>> entry : folderMap.entrySet()) {
                        String key = entry.getKey();

                        ImageFileEntity folderEntity = new ImageFileEntity();
                        folderEntity.setName(key);
                        folderEntity.setVideoList(entry.getValue());
                        folderEntity.setSize(entry.getValue().size());
                        folderEntity.setPath(entry.getValue().get(0).getPath());
                        files.add(folderEntity);
                    }
                }
                // Assigned before onNext, so the popup can see the groups once the grid has been
                // filled.
                fileList = files;
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<VideoEntity>>() {
                    @Override
                    public void accept(List<VideoEntity> list) throws Throwable {
                        hideLoadingDialog();
                        listAda.clear();
                        listAda.addAll(list);
                        adapter.addAllAndClear(listAda);

                        // tvWarn is shown only when the query returned no video at all.
                        if (listAda.size() == 0) {
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvWarn.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Throwable {
                        // On failure only the message is logged and the dialog hidden, and the
                        // grid keeps whatever it showed before.
                        LogUtil.e("-------------------------", e.getMessage());
                        hideLoadingDialog();
                    }
                });
    }
}
