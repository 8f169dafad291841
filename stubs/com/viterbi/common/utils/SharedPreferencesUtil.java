// Stand-in for the maker's unserved library com.viterbi.common: stores whether the privacy notice was agreed to.
package com.viterbi.common.utils;

import android.content.Context;

public class SharedPreferencesUtil {
    private static final String NAME = "viterbi_common";
    private static final String KEY_ARGEE_PRIVACY = "argee_privacy";

    public static boolean getArgeePrivacy(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(KEY_ARGEE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean agreed) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_ARGEE_PRIVACY, agreed).apply();
    }
}
