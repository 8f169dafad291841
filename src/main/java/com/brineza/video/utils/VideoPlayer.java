/*
 * Wraps one ExoPlayer built from a Context: a local file path becomes a file Uri media item,
 * prepare() loads it, and play switches play-when-ready until release frees the player.
 */
package com.brineza.video.utils;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import java.io.File;

/** ExoPlayer 播放本地视频文件 */
public class VideoPlayer {
    private final ExoPlayer player;

    public VideoPlayer(Context context) {
        player = new ExoPlayer.Builder(context).build();
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void initMediaSource(Context context, String path) {
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(path))));
        // Without prepare the player stays idle, and play(true) alone starts nothing.
        player.prepare();
    }

    public void play(boolean play) {
        player.setPlayWhenReady(play);
    }

    public void release() {
        player.release();
    }
}
