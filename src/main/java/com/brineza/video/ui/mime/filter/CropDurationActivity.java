/*
 * Lets the user choose a start and end time in milliseconds on a two-thumb slider while the video
 * plays, then exports that span. initView reads the path, starts playback and sets the slider
 * range from the MP4 header's duration. The save button hands the chosen span to VideoSaver, which
 * runs the export off the main thread.
 */
package com.brineza.video.ui.mime.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.brineza.video.R;
import com.brineza.video.databinding.ActivityVideoDurationBinding;
import com.brineza.video.utils.VideoPlayer;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;

import org.jcodec.containers.mp4.MP4Util;
import org.jcodec.containers.mp4.boxes.MovieBox;
import java.io.File;
import java.util.List;

/**
 * 视频裁剪：滑块的单位是毫秒
 **/
public class CropDurationActivity extends WrapperBaseActivity<ActivityVideoDurationBinding, BasePresenter> {

    private VideoPlayer mVideoPlayer;
    private String videoPath;

    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, CropDurationActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_duration);
    }

    @Override
    public void initView() {
        initToolBar("视频裁剪");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        videoPath = getIntent().getStringExtra("videoPath");
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, videoPath);
        mVideoPlayer.play(true);
        long duration;
        try {
            // Reads only the movie header, not the media data.
            MovieBox moov = MP4Util.parseMovie(new File(videoPath));
            // The header gives duration in timescale ticks, and multiplying by 1000 first keeps
            // the millisecond fraction: for example, 90000 ticks at timescale 600 give 150000 ms.
            duration = moov.getDuration() * 1000 / moov.getTimescale();
        } catch (Exception e) {
            ToastUtils.showShort("读取视频失败");
            // If the header cannot be read, the screen closes before the slider is set, and the
            // player started above is released in onDestroy.
            finish();
            return;
        }
        binding.tvDuration.setText("视频时长：" + VTBStringBaseUtils.formatTime2(duration));
        // The upper bound is set before the thumbs so that the end thumb at the full duration lies
        // within range. Both thumbs start at the ends, which selects the whole video.
        binding.slider.setValueTo(duration);
        binding.slider.setValues(0f, (float) duration);
        showRange();
    }

    @Override
    public void bindEvent() {
        binding.slider.addOnChangeListener((slider, value, fromUser) -> showRange());
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_save) {
            List<Float> values = binding.slider.getValues();
            double start = values.get(0), end = values.get(1);
            // Equal thumbs select an empty span, so both equal and reversed values are refused.
            if (start >= end) {
                ToastUtils.showShort("请选择裁剪时长");
                return;
            }
            // Cropping reuses the filter export with the first effect, which passes colours
            // through unchanged, so the span is re-encoded rather than copied.
            VideoSaver.save(this, "crop_",
                    out -> FilterActivity.export(videoPath, out, start, end, FilterActivity.EFFECTS[0]));
        }
    }

    private void showRange() {
        List<Float> values = binding.slider.getValues();
        binding.tvStart.setText("开始：" + VTBStringBaseUtils.formatTime2(values.get(0).longValue()));
        binding.tvEnd.setText("结束：" + VTBStringBaseUtils.formatTime2(values.get(1).longValue()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
