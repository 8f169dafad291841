// Stand-in for the unserved BigImageViewPager library (cc.shinichi): a full-screen preview of one image.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context mContext;
    private String mImage;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        mContext = context;
        return this;
    }

    /** One image is shown, so the start index is always 0. */
    public ImagePreview setIndex(int index) {
        return this;
    }

    public ImagePreview setImage(String path) {
        mImage = path;
        return this;
    }

    /** Both callers hide the download button, and this preview has none. */
    public ImagePreview setShowDownButton(boolean show) {
        return this;
    }

    /** Shows the image full screen; a tap on it closes the preview. */
    public void start() {
        Context context = mContext;
        String image = mImage;
        // A dialog shows the image here, where the library starts its own preview activity.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        ImageView imageView = new ImageView(context);
        imageView.setOnClickListener(v -> dialog.dismiss());
        root.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Glide.with(context).load(image).into(imageView);
        dialog.setContentView(root);
        dialog.show();
    }
}
