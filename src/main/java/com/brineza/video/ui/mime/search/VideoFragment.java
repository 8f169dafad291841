/*
 * Lists the device's videos whose file path contains a search string, in a three-column grid.
 * SearchActivity calls showImage, which queries MediaStore on an RxJava IO thread and builds a
 * VideoEntity per match. On the main thread the results replace the grid and toggle the empty
 * warning. Tapping a cell plays that video's path in VideoPlayActivity. showImage uses the adapter
 * and binding, so initView must have run first.
 */
package com.brineza.video.ui.mime.search;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.brineza.video.R;
import com.brineza.video.databinding.FraBitmapBinding;
import com.brineza.video.entitys.VideoEntity;
import com.brineza.video.ui.adapter.VideoAdapter;
import com.brineza.video.ui.mime.album.VideoPlayActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment<FraBitmapBinding, BasePresenter> {

    /**
     * Mirror of the adapter's contents, replaced on each search and read by position when a cell
     * is tapped.
     */
    private List<VideoEntity> listAda;
    private VideoAdapter adapter;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_bitmap;
    }

    public static VideoFragment newInstance(){
        return new VideoFragment();
    }

    @Override
    public void initView() {
        listAda = new ArrayList<>();
        // Three columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL,false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new VideoAdapter(mContext,listAda,R.layout.item_image);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                VideoPlayActivity.startActivity(mContext,listAda.get(position).getPath());
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * Called with the non-empty trimmed query; the loading dialog shown here is hidden in both the
     * result and error consumers.
     */
    public void showImage(String text){
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<VideoEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<VideoEntity>> emitter) throws Exception {

                List<VideoEntity> list = new ArrayList<>();

                //获取ContentResolver
                ContentResolver contentResolver = mContext.getContentResolver();
                // Queries every video on shared external storage with no selection, so filtering
                // happens row by row below.
                Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                //获取游标
                Cursor cursor = contentResolver.query(videoUri, null, null, null, null);

                // A null cursor is treated as no videos, so the grid is cleared and the warning
                // shown.
                if (cursor == null) {
                    emitter.onNext(list);
                    return;
                }
                //遍历游标
                try {
                    while (cursor.moveToNext()) {
                        long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                        //获取视频的路径
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));

                        long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));

                        //获取该视频的父路径
                        File parentFile = new File(path).getParentFile();
                        // Paths without a parent directory are skipped before the match test.
                        if (parentFile == null) {
                            continue;
                        }
                        File file = new File(path);
                        String fileName = file.getName();

                        // Case-sensitive substring test on the full path, so folder names match
                        // too. For example, "Camera" matches every video stored under a Camera
                        // folder.
                        if(path.contains(text)){
                            VideoEntity videoEntity = new VideoEntity();
                            videoEntity.setLastModified(file.lastModified());
                            videoEntity.setPath(path);
                            videoEntity.setTitle(VTBStringBaseUtils.toUtf8(fileName));
                            // MediaStore reports DURATION in milliseconds, and that value is
                            // passed to formatTime2 for display.
                            videoEntity.setDuration(VTBStringBaseUtils.formatTime2(duration));
                            videoEntity.setSize(size);
                            list.add(videoEntity);
                        }
                    }
                } finally {
                    cursor.close();
                }
                emitter.onNext(list);

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<VideoEntity>>() {
                    @Override
                    public void accept(List<VideoEntity> mediaEntities) throws Exception {
                        hideLoadingDialog();
                        // Clears and refills the list so that the old results do not mix with the
                        // new ones.
                        listAda.clear();
                        listAda.addAll(mediaEntities);

                        adapter.addAllAndClear(listAda);

                        if(listAda.size()==0){
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        }else {
                            binding.tvWarn.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // On failure the message is logged and the dialog hidden, and the grid
                        // keeps its previous contents.
                        LogUtil.e("-------------------------", e.getMessage());
                        hideLoadingDialog();
                    }
                });
    }
}
