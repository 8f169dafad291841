// Stand-in for the HMS video editor UI SDK: the exported video.
package com.huawei.hms.videoeditor.ui.api;

public class MediaInfo {
    private final String mMediaPath;

    public MediaInfo(String mediaPath) {
        mMediaPath = mediaPath;
    }

    public String getMediaPath() {
        return mMediaPath;
    }
}
