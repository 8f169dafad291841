/*
 * Plays a video, shows each colour effect on a thumbnail of its first frame, and exports the video
 * with the selected effect. NAMES, EFFECTS and rows share indices, and effect holds the chosen
 * one. export decodes frames with jcodec, converts them to packed RGB, applies the rule to each
 * pixel and encodes a temporary file. It then uses mp4parser to join that track with the source's
 * non-video tracks, clipped to the same span, and CropDurationActivity reuses export with the
 * pass-through rule.
 */
package com.brineza.video.ui.mime.filter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brineza.video.R;
import com.brineza.video.databinding.ActivityFilterBinding;
import com.brineza.video.databinding.ItemVideoEffectBinding;
import com.brineza.video.utils.VideoPlayer;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

import org.jcodec.api.FrameGrab;
import org.jcodec.api.PictureWithMetadata;
import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.scale.ColorUtil;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.ClippedTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 视频滤镜
 **/
public class FilterActivity extends WrapperBaseActivity<ActivityFilterBinding, BasePresenter> {

    /** One per-pixel colour rule: channels 0..255 in, 0xRRGGBB out. */
    interface Effect {
        int apply(int r, int g, int b);
    }

    /**
     * Must have the same length and order as EFFECTS, because row i selects EFFECTS[i] and
     * receives thumbnail i.
     */
    private static final String[] NAMES = {"原图", "黑白", "怀旧", "反色", "暖色", "冷色"};
    /**
     * Index 0 only clamps, which leaves 0..255 input unchanged, so it shows the original picture.
     * The other rules can leave 0..255 and rely on rgb's clamping: the third rule's red weights
     * sum to 1351/1000, so white gives 344, which is stored as 255.
     */
    static final Effect[] EFFECTS = {
            FilterActivity::rgb,
            (r, g, b) -> {
                // The weights sum to 256, so the shift divides by 256 and white stays white:
                // (255·256)>>8 = 255.
                int y = (r * 77 + g * 150 + b * 29) >> 8;
                return rgb(y, y, y);
            },
            (r, g, b) -> rgb((r * 393 + g * 769 + b * 189) / 1000, (r * 349 + g * 686 + b * 168) / 1000,
                    (r * 272 + g * 534 + b * 131) / 1000),
            (r, g, b) -> rgb(255 - r, 255 - g, 255 - b),
            (r, g, b) -> rgb(r + 30, g + 10, b - 30),
            (r, g, b) -> rgb(r - 30, g, b + 30)
    };

    private VideoPlayer mVideoPlayer;
    private String videoPath;
    private int effect;
    private final List<ItemVideoEffectBinding> rows = new ArrayList<>();

    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_filter);
    }

    @Override
    public void initView() {
        initToolBar("视频滤镜");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        videoPath = getIntent().getStringExtra("videoPath");
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, videoPath);
        mVideoPlayer.play(true);
        for (int i = 0; i < NAMES.length; i++) {
            ItemVideoEffectBinding row = ItemVideoEffectBinding.inflate(getLayoutInflater(), binding.llEffect, true);
            row.tv.setText(NAMES[i]);
            int index = i;
            row.itemVideoEffect.setOnClickListener(v -> select(index));
            rows.add(row);
        }
        select(0);
        loadThumbnails();
    }

    @Override
    public void bindEvent() {
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_save) {
            // Copying the index means a tap during the export cannot change its effect. The range
            // 0 to Double.MAX_VALUE covers every frame and every sample.
            int chosen = effect;
            VideoSaver.save(this, "filter_", out -> export(videoPath, out, 0, Double.MAX_VALUE, EFFECTS[chosen]));
        }
    }

    /**
     * Records the index and repaints every row, using the accent on the chosen one and transparent
     * on the rest, so exactly one row is highlighted.
     */
    private void select(int index) {
        effect = index;
        int accent = ContextCompat.getColor(this, R.color.colorAccent);
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).itemVideoEffect.setBackgroundColor(i == index ? accent : Color.TRANSPARENT);
        }
    }

    /** The first frame with each effect, scaled down to about 160 px wide. */
    private void loadThumbnails() {
        // Decoding and the pixel loops run on an io thread, and only the bitmaps are set on the
        // main thread. Any failure, such as an unreadable file, shows the read-failure toast.
        Observable.create((ObservableOnSubscribe<Bitmap[]>) emitter -> {
            Picture rgb;
            try (SeekableByteChannel ch = NIOUtils.readableChannel(new File(videoPath))) {
                rgb = toRgb(FrameGrab.createFrameGrab(ch).getNativeFrame());
            }
            // s is the sampling step that keeps the width near 160: a 1920×1080 frame gives s = 12
            // and a 160×90 bitmap. Frames under 320 px wide keep s = 1 and their full size.
            int w = rgb.getWidth(), s = Math.max(1, w / 160), bw = w / s, bh = rgb.getHeight() / s;
            byte[] d = rgb.getPlaneData(0);
            Bitmap[] bitmaps = new Bitmap[EFFECTS.length];
            for (int e = 0; e < EFFECTS.length; e++) {
                int[] px = new int[bw * bh];
                for (int y = 0; y < bh; y++) {
                    for (int x = 0; x < bw; x++) {
                        // The RGB plane packs three bytes per pixel, row after row, so pixel (x·s,
                        // y·s) starts at ((y·s)·w + x·s)·3.
                        int i = (y * s * w + x * s) * 3;
                        // Each stored byte is the channel minus 128, so adding 128 gives 0..255.
                        // The alpha bits make the pixel opaque, because the rules return only 24
                        // bits.
                        px[y * bw + x] = 0xFF000000 | EFFECTS[e].apply(d[i] + 128, d[i + 1] + 128, d[i + 2] + 128);
                    }
                }
                bitmaps[e] = Bitmap.createBitmap(px, bw, bh, Bitmap.Config.ARGB_8888);
            }
            emitter.onNext(bitmaps);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmaps -> {
                    for (int i = 0; i < bitmaps.length; i++) {
                        rows.get(i).iv.setImageBitmap(bitmaps[i]);
                    }
                }, e -> ToastUtils.showShort("读取视频失败"));
    }

    /**
     * Re-encodes the frames in [fromMs, toMs) with the effect at the source frame rate, decoding from the key
     * frame before fromMs, and keeps the source's other tracks clipped to their samples in that range.
     */
    static void export(String videoPath, File out, double fromMs, double toMs, Effect effect) throws Exception {
        // The filtered video is first written beside the output as a .tmp file.
        File video = new File(out.getPath() + ".tmp");
        try (SeekableByteChannel ch = NIOUtils.readableChannel(new File(videoPath))) {
            FrameGrab grab = FrameGrab.createFrameGrab(ch);
            DemuxerTrackMeta meta = grab.getVideoTrack().getMeta();
            // The frame rate is total frames over total seconds, rounded and at least 1: 300
            // frames over 10.0 s give 30.
            int fps = (int) Math.max(1, Math.round(meta.getTotalFrames() / meta.getTotalDuration()));
            SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(video, fps);
            // Frames decoded before fromMs are dropped by the check below, so output starts at
            // fromMs.
            grab.seekToSecondPrecise(fromMs / 1000);
            PictureWithMetadata frame;
            // Stops at the first frame at or after toMs, or at the end of the stream; timestamps
            // are in seconds.
            while ((frame = grab.getNativeFrameWithMetadata()) != null && frame.getTimestamp() < toMs / 1000) {
                if (frame.getTimestamp() < fromMs / 1000) {
                    continue;
                }
                Picture rgb = toRgb(frame.getPicture());
                byte[] d = rgb.getPlaneData(0);
                // Each byte is lifted to 0..255 for the rule and stored back minus 128. Since rgb
                // clamps every channel, c >> 16 is red with no mask needed.
                for (int i = 0; i < d.length; i += 3) {
                    int c = effect.apply(d[i] + 128, d[i + 1] + 128, d[i + 2] + 128);
                    d[i] = (byte) ((c >> 16) - 128);
                    d[i + 1] = (byte) ((c >> 8 & 255) - 128);
                    d[i + 2] = (byte) ((c & 255) - 128);
                }
                encoder.encodeNativeFrame(rgb);
            }
            encoder.finish();
        }
        try {
            Movie source = MovieCreator.build(videoPath), filtered = MovieCreator.build(video.getPath());
            Movie movie = new Movie();
            // The temporary file holds only the encoded video track, so index 0 is that track.
            movie.addTrack(filtered.getTracks().get(0));
            for (Track track : source.getTracks()) {
                // Source video tracks are skipped because the filtered track replaces them.
                if (!"vide".equals(track.getHandler())) {
                    movie.addTrack(new ClippedTrack(track, indexAt(track, fromMs), indexAt(track, toMs)));
                }
            }
            try (FileOutputStream fos = new FileOutputStream(out)) {
                new DefaultMp4Builder().build(movie).writeContainer(fos.getChannel());
            }
            for (Movie m : new Movie[]{source, filtered}) {
                for (Track track : m.getTracks()) {
                    track.close();
                }
            }
        } finally {
            video.delete();
        }
    }

    /** Index of the first sample starting at or after ms. */
    private static int indexAt(Track track, double ms) {
        // Converts ms to track ticks, then adds sample durations until the sum reaches them. At
        // timescale 44100 with 1024-tick samples, 1000 ms is 44100 ticks; the sum is 44032 after
        // 43 samples and 45056 after 44, so 44 is returned. 0 ms gives 0, and Double.MAX_VALUE
        // gives the sample count.
        long[] durations = track.getSampleDurations();
        long ticks = Math.round(ms * track.getTrackMetaData().getTimescale() / 1000), sum = 0;
        int i = 0;
        while (i < durations.length && sum < ticks) {
            sum += durations[i++];
        }
        return i;
    }

    private static Picture toRgb(Picture frame) {
        // cropped applies the picture's crop area, so the width and height below match the visible
        // frame.
        frame = frame.cropped();
        Picture rgb = Picture.create(frame.getWidth(), frame.getHeight(), ColorSpace.RGB);
        ColorUtil.getTransform(frame.getColor(), ColorSpace.RGB).transform(frame, rgb);
        return rgb;
    }

    private static int rgb(int r, int g, int b) {
        return clamp(r) << 16 | clamp(g) << 8 | clamp(b);
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
