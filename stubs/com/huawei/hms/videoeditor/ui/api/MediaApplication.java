// Stand-in for the HMS video editor UI SDK. The editor is a whole host program and is not rebuilt:
// a launch opens nothing; the export callback is kept for the editor (here a test) to call.
package com.huawei.hms.videoeditor.ui.api;

import android.content.Context;

public class MediaApplication {
    private static final MediaApplication INSTANCE = new MediaApplication();
    private MediaExportCallBack mExportCallBack;

    public static MediaApplication getInstance() {
        return INSTANCE;
    }

    public void launchEditorActivity(Context context, VideoEditorLaunchOption option) {
    }

    public void setOnMediaExportCallBack(MediaExportCallBack callBack) {
        mExportCallBack = callBack;
    }

    public MediaExportCallBack getOnMediaExportCallBack() {
        return mExportCallBack;
    }

    /** The editor's launch options; the app passes none. */
    public static class VideoEditorLaunchOption {
    }
}
