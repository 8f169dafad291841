/*
 * Shows every image in the device media store in a three-column grid and lets the user narrow the
 * grid to one folder. initView builds the grid and calls showImage. showImage queries the images
 * on an io thread, groups them by parent-folder name and stores the groups in fileList. It then
 * emits the full list to the main thread, which refills listAda and the adapter and toggles the
 * empty-state warning. Tapping the title opens a popup over fileList, and picking an entry
 * replaces listAda with that group's images.
 */
package com.brineza.video.ui.mime.album;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.gyf.immersionbar.ImmersionBar;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.brineza.video.R;
import com.brineza.video.databinding.ActivityAlbumImageBinding;
import com.brineza.video.entitys.ImageEntity;
import com.brineza.video.entitys.ImageFileEntity;
import com.brineza.video.ui.adapter.ImageAdapter;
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

public class ImageListActivity extends BaseActivity<ActivityAlbumImageBinding, BasePresenter> implements BaseAdapterOnClick {
    private ImageAdapter adapter;
    private List<ImageEntity> listAda;
    private String key;

    /**
     * Written on the io thread once the query finishes and read on the main thread by the folder
     * popup, so it is volatile. It stays null until the query has run. When any image was found,
     * index 0 is the all-images group.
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
        key = getIntent().getStringExtra("key");

        listAda = new ArrayList<>();

        GridLayoutManager manager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerImage.setLayoutManager(manager);
        binding.recyclerImage.addItemDecoration(new ItemDecorationPading(10));
        // The adapter is built over listAda itself, so a position from an item click indexes the
        // same list the grid was last filled from.
        adapter = new ImageAdapter(mContext, listAda, R.layout.item_image, 9, this);
        binding.recyclerImage.setAdapter(adapter);

        // The query starts only after the adapter exists, because the result consumer refills it.
        showImage();
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // The preview is given a single image, the tapped one, so index 0 is that image.
                ImagePreview.getInstance()
                        .setContext(ImageListActivity.this)
                        .setIndex(0)
                        .setImage(listAda.get(position).getPath())
                        .setShowDownButton(false)
                        .start();
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_home) {
            finish();
        } else if (id == R.id.tv_name) {
            // The popup hands back the chosen row as data. It is cast to int and used as an index
            // into the same fileList the popup was shown with.
            pop.showSelectedFile(view, fileList, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object data) {
                    ImageFileEntity entity = fileList.get((int) data);
                    binding.tvName.setText(entity.getName());
                    // listAda is rebuilt from the group before the adapter is refilled, so later
                    // item clicks resolve against the selected folder's images.
                    listAda.clear();
                    listAda.addAll(entity.getList());
                    adapter.addAllAndClear(listAda);
                }
            });
        }
    }

    @Override
    public void baseOnClick(View view, int position, Object o) {
    }

    private void showImage() {

        // Both the success and the error consumer hide this dialog, so each path through the
        // pipeline closes it.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<ImageEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ImageEntity>> emitter) throws Throwable {
                List<ImageEntity> list = new ArrayList<>();

                Map<String, List<ImageEntity>> folderMap = new HashMap<>();
                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                ContentResolver mContentResolver = mContext.getContentResolver();

                // The selection ORs five MIME_TYPE tests, one per bound argument, so only those
                // five types come back. DATE_TAKEN DESC puts the newest image first, which also
                // makes it the cover of every group built below.
                Cursor cursor = mContentResolver.query(mImageUri, null,
                        MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png", "image/jpg", "image/bmp", "image/webp"},
                        MediaStore.Images.Media.DATE_TAKEN + " DESC");

                // A null cursor emits an empty list, so the warning text appears, and fileList is
                // left as it was.
                if (cursor == null) {
                    emitter.onNext(list);
                    return;
                }

                try {
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        long imageSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                        File parentFile = (new File(path)).getParentFile();
                        // A path with no parent directory, such as a bare file name, has no folder
                        // to group under, so the row is skipped entirely.
                        if (parentFile == null) {
                            continue;
                        }

                        String folderName = parentFile.getName();
                        // Rows reporting a size of 0 are left out of both the full list and the
                        // folder groups.
                        if (imageSize != 0) {
                            ImageEntity imageEntity = new ImageEntity();
                            imageEntity.setPath(path);
                            imageEntity.setName(folderName);
                            list.add(imageEntity);

                            // Groups are keyed by the folder's name only. For example,
                            // /sdcard/DCIM/Camera/a.jpg and /sdcard/Other/Camera/b.jpg both land
                            // in "Camera".
                            if (folderMap.get(folderName) == null) {
                                List<ImageEntity> entityList = new ArrayList<>();
                                entityList.add(imageEntity);
                                folderMap.put(folderName, entityList);
                            } else {
                                List<ImageEntity> entityList = folderMap.get(folderName);
                                entityList.add(imageEntity);
                                folderMap.put(folderName, entityList);
                            }
                        }
                    }
                } finally {
                    // The cursor is closed even if reading a row throws, and that exception then
                    // reaches the error consumer.
                    cursor.close();
                }

                List<ImageFileEntity> files = new ArrayList<>();
                // Example: x.jpg and y.jpg in DCIM and z.png in Pictures, newest first, give files
                // = [all (3, cover x.jpg), DCIM (2, cover x.jpg), Pictures (1, cover z.png)].
                // Folders follow HashMap iteration order, not name order. With no images, files
                // stays empty and no all-images entry is added.
                if (list.size() > 0) {
                    ImageFileEntity fileEntity = new ImageFileEntity();
                    fileEntity.setName(getString(R.string.text_image_all));
                    fileEntity.setList(list);
                    fileEntity.setSize(list.size());
                    fileEntity.setPath(list.get(0).getPath());
                    files.add(fileEntity);
                    // Every folder list is non-empty, because a key is only put together with its
                    // first image, so get(0) below always has an element.
                    for (Map.Entry<String, List<ImageEntity>> entry : folderMap.entrySet()) {
                        String key = entry.getKey();

                        ImageFileEntity folderEntity = new ImageFileEntity();
                        folderEntity.setName(key);
                        folderEntity.setList(entry.getValue());
                        folderEntity.setSize(entry.getValue().size());
                        folderEntity.setPath(entry.getValue().get(0).getPath());
                        files.add(folderEntity);
                    }
                }
                // fileList is assigned before onNext, so by the time the main thread fills the
                // grid the folder groups are already visible to the popup.
                fileList = files;
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ImageEntity>>() {
                    @Override
                    public void accept(List<ImageEntity> list) throws Throwable {
                        hideLoadingDialog();
                        // listAda is replaced with the new result before the adapter gets it, so
                        // the size check below reflects this query.
                        listAda.clear();
                        listAda.addAll(list);
                        adapter.addAllAndClear(listAda);

                        if (listAda.size() == 0) {
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvWarn.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Throwable {
                        // On failure only the message is logged and the dialog hidden. The grid
                        // keeps its previous contents and tvWarn is left unchanged.
                        LogUtil.e("-------------------------", e.getMessage());
                        hideLoadingDialog();
                    }
                });
    }
}
