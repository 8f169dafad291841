/*
 * Plays one video file. startActivity puts the path in the "videoPath" extra, and initView reads
 * it back before calling initVideo. initVideo creates a VideoPlayer, binds its player to
 * playerView, loads the path and starts playback, and onDestroy releases the player.
 */
package com.brineza.video.ui.mime.album;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.brineza.video.R;
import com.brineza.video.databinding.ActivityVideoPlayBinding;
import com.brineza.video.utils.VideoPlayer;

/**
 * 视频播放
 **/
public class VideoPlayActivity extends WrapperBaseActivity<ActivityVideoPlayBinding, BasePresenter> {

    private VideoPlayer mVideoPlayer;
    private String videoPath;

    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        // The extra key must match the one read back in initView.
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_play);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initView() {
        initToolBar("视频播放");
        // The toolbar background is cleared and the title drawn in white so both sit over the
        // player. iv is hidden because only playerView is used.
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.ic_home);
        videoPath = getIntent().getStringExtra("videoPath");

        binding.playerView.setVisibility(View.VISIBLE);
        binding.iv.setVisibility(View.GONE);
        initVideo();
    }

    private void initVideo() {
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        // videoPath is read in initView before initVideo runs, so the source is loaded from the
        // launching intent's extra.
        mVideoPlayer.initMediaSource(this, videoPath);
        mVideoPlayer.play(true);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mVideoPlayer is assigned only in initVideo, so the check covers the activity being
        // destroyed before that ran.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }


}
