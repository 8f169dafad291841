// Stand-in for the maker's unserved ad/statistics SDK (com.viterbi.basecore): shows no ads and records
// no events, so the stat calls are empty; callbacks run at once and the personalised choice is stored.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channel, VTBCoreInitCallback callback) {
        callback.initFinish();
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventTab(Activity activity, String page) {
    }

    public void statEventActivity(Activity activity) {
    }

    public void statEventExpress(Activity activity, ViewGroup container) {
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public boolean statEventPersonalType(Context context) {
        return prefs(context).getBoolean("personal", true);
    }

    public void statEventPersonalType(Context context, boolean enable) {
        prefs(context).edit().putBoolean("personal", enable).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("vtb_event", Context.MODE_PRIVATE);
    }
}
