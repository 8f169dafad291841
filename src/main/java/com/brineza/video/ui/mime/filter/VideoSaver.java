/*
 * Runs a caller's writer on an io thread against a new MP4 in the public Movies folder, with a
 * loading dialog shown throughout. On success the file goes to the media scanner so galleries list
 * it, and a saved toast appears. Any exception from the writer instead hides the dialog and shows
 * a failure toast.
 */
package com.brineza.video.ui.mime.filter;

import android.media.MediaScannerConnection;
import android.os.Environment;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 保存视频：在 io 线程写入公共 Movies 目录，完成后媒体扫描并提示
 **/
final class VideoSaver {

    interface Writer {
        void write(File out) throws Exception;
    }

    static void save(BaseActivity<?, ?> activity, String prefix, Writer writer) {
        activity.showLoadingDialog();
        Observable.create((ObservableOnSubscribe<File>) emitter -> {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            dir.mkdirs();
            // The millisecond timestamp keeps names with the same prefix distinct between saves.
            File out = new File(dir, prefix + System.currentTimeMillis() + ".mp4");
            writer.write(out);
            emitter.onNext(out);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(out -> {
                    MediaScannerConnection.scanFile(activity, new String[]{out.getPath()}, null, null);
                    activity.hideLoadingDialog();
                    ToastUtils.showShort("视频已保存至相册");
                }, e -> {
                    activity.hideLoadingDialog();
                    ToastUtils.showShort("保存失败");
                });
    }
}
