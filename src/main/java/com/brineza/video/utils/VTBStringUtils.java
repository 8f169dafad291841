/*
 * Holds two helpers: one hides the soft keyboard for an Activity's focused view. The other checks
 * that a media file exists and that its duration metadata parses as a number.
 */
package com.brineza.video.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.viterbi.common.utils.ToastUtils;

import java.io.File;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class VTBStringUtils {

    /**
     * The context must be an Activity, since it is cast to one; nothing happens when no view has
     * focus.
     */
    public static void closeSoftKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && ((Activity) context).getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 检查文件是否存在，并通过FFmpegMediaMetadataRetriever读取时长
     */
    public static Boolean save(Context context, String path) {
        // A missing file shows a short toast and returns false before any metadata is read.
        File file = new File(path);
        if (!file.exists()) {
            ToastUtils.showShort("文件不存在");
            return false;
        }

        String outPath = file.getAbsolutePath();
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        try {
            retriever.setDataSource(outPath);
            String duration = retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION);
            // The parsed value is discarded; parsing only proves a numeric duration exists, and a
            // null or non-numeric value throws and yields false.
            Long.parseLong(duration);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // Releasing in finally frees the retriever on success and on failure alike.
            retriever.release();
        }
    }

}
