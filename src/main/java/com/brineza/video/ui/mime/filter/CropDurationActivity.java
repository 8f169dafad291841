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
import org.mp4parser.Container;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;
import org.mp4parser.boxes.iso14496.part12.TrackHeaderBox;
import org.mp4parser.muxer.Edit;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.ClippedTrack;
import org.mp4parser.tools.Path;

import java.io.File;
import java.io.FileOutputStream;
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
            duration = moov.getDuration() * 1000 / moov.getTimescale();
        } catch (Exception e) {
            ToastUtils.showShort("读取视频失败");
            finish();
            return;
        }
        binding.tvDuration.setText("视频时长：" + VTBStringBaseUtils.formatTime2(duration));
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
            if (start >= end) {
                ToastUtils.showShort("请选择裁剪时长");
                return;
            }
            VideoSaver.save(this, "crop_", out -> clip(out, start, end));
        }
    }

    private void showRange() {
        List<Float> values = binding.slider.getValues();
        binding.tvStart.setText("开始：" + VTBStringBaseUtils.formatTime2(values.get(0).longValue()));
        binding.tvEnd.setText("结束：" + VTBStringBaseUtils.formatTime2(values.get(1).longValue()));
    }

    /**
     * Clips every track from the video's key frame at or before startMs to endMs, so that the clip
     * decodes, and presents only [startMs, endMs) with an edit list.
     */
    private void clip(File out, double startMs, double endMs) throws Exception {
        Movie movie = MovieCreator.build(videoPath);
        double from = startMs;
        for (Track track : movie.getTracks()) {
            long[] sync = track.getSyncSamples();
            if ("vide".equals(track.getHandler()) && sync != null && sync.length > 0) {
                int index = indexAt(track, startMs), key = 0;
                for (long s : sync) {
                    if (s - 1 <= index) {
                        key = (int) s - 1;
                    }
                }
                from = ticksBefore(track, key) * 1000.0 / track.getTrackMetaData().getTimescale();
            }
        }
        Movie clip = new Movie();
        for (Track track : movie.getTracks()) {
            int first = indexAt(track, from);
            long timescale = track.getTrackMetaData().getTimescale();
            ClippedTrack clipped = new ClippedTrack(track, first, indexAt(track, endMs));
            long mediaTime = Math.max(0, Math.round(startMs * timescale / 1000) - ticksBefore(track, first));
            clipped.getEdits().add(new Edit(mediaTime, timescale, 1.0, (endMs - startMs) / 1000));
            clip.addTrack(clipped);
        }
        Container built = new DefaultMp4Builder().build(clip);
        // The builder fills these from each edit's whole seconds only.
        MovieHeaderBox mvhd = Path.getPath(built, "moov/mvhd");
        long duration = Math.round((endMs - startMs) * mvhd.getTimescale() / 1000);
        mvhd.setDuration(duration);
        for (TrackHeaderBox tkhd : Path.<TrackHeaderBox>getPaths(built, "moov/trak/tkhd")) {
            tkhd.setDuration(duration);
        }
        try (FileOutputStream fos = new FileOutputStream(out)) {
            built.writeContainer(fos.getChannel());
        }
        for (Track track : movie.getTracks()) {
            track.close();
        }
    }

    /** Index of the first sample starting at or after ms. */
    private static int indexAt(Track track, double ms) {
        long[] durations = track.getSampleDurations();
        long ticks = Math.round(ms * track.getTrackMetaData().getTimescale() / 1000), sum = 0;
        int i = 0;
        while (i < durations.length && sum < ticks) {
            sum += durations[i++];
        }
        return i;
    }

    /** Start of sample index, in the track's timescale. */
    private static long ticksBefore(Track track, int index) {
        long[] durations = track.getSampleDurations();
        long ticks = 0;
        for (int i = 0; i < index; i++) {
            ticks += durations[i];
        }
        return ticks;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
