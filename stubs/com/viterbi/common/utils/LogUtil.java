// Stand-in for the maker's unserved library com.viterbi.common: error logging.
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtil {

    public static void e(String tag, String msg) {
        // Callers pass Throwable.getMessage(), which may be null; Log rejects a null message.
        Log.e(tag, String.valueOf(msg));
    }
}
