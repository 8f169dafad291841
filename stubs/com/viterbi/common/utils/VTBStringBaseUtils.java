// Stand-in for the maker's unserved library com.viterbi.common: string and duration formatting.
package com.viterbi.common.utils;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class VTBStringBaseUtils {

    public static String toUtf8(String str) {
        return new String(str.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }

    // A duration in milliseconds as mm:ss, or HH:mm:ss from one hour up.
    public static String formatTime2(long millis) {
        long s = millis / 1000;
        return s >= 3600 ? String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
