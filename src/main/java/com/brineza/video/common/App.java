/*
 * Keeps process-wide state: a static handle to the running Application, the channel name read from
 * the manifest, and a list of live activities. Lifecycle callbacks keep that list in step, so
 * exit() can finish every activity before it kills the process. Third-party setup runs at launch
 * only if privacy consent is already stored.
 */
package com.brineza.video.common;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    /**
     * Set in onCreate, so getInstance returns null if it is called before the Application has been
     * created.
     */
    private static App instance;
    public static String viterbi_app_channel;
    /**
     * Holds activities in creation order, with strong references, until onActivityDestroyed
     * removes them.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Read once per process. The value is never null: readChannel returns an empty string when
        // the meta-data block or the key is missing, or when the package lookup fails.
        viterbi_app_channel = readChannel();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            // 其余回调与活动列表无关
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        });
        // Without stored consent, SDK setup is skipped here and Utils stays uninitialized until
        // something calls initThirdSdk.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    /** 渠道名来自清单的 meta-data，缺失时为空串 */
    private String readChannel() {
        try {
            Bundle meta = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            String channel = meta == null ? null : meta.getString("viterbi_app_channel");
            return channel == null ? "" : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 用户同意隐私协议后初始化第三方库 */
    public void initThirdSdk() {
        Utils.init(this);
    }

    public void exit() {
        // Loops over a copy so that a removal from onActivityDestroyed cannot change the list
        // during iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // finish() only schedules destruction, so the list is cleared here directly; the process
        // is then killed without waiting for the destroy callbacks.
        activities.clear();
        Process.killProcess(Process.myPid());
    }
}
