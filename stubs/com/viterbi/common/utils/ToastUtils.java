// Stand-in for the maker's unserved library com.viterbi.common: a short toast on the application context.
package com.viterbi.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    public static void showShort(String text) {
        Runnable show = () -> Toast.makeText(app(), text, Toast.LENGTH_SHORT).show();
        // Callers may be on a worker thread (e.g. an export callback): a toast needs the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }

    // The running application, without a Context parameter (hidden ActivityThread.currentApplication()).
    private static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
