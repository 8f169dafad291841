// Stand-in for the unserved BigImageViewPager library (cc.shinichi): a full-screen preview of one image.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;

import java.io.File;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context mContext;
    private String mImage;
    private boolean mShowDownButton;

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

    public ImagePreview setShowDownButton(boolean show) {
        mShowDownButton = show;
        return this;
    }

    /** Shows the image full screen; a tap on it closes the preview. */
    public void start() {
        Context context = mContext;
        String image = mImage;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        ImageView imageView = new ImageView(context);
        imageView.setOnClickListener(v -> dialog.dismiss());
        root.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Glide.with(context).load(image).into(imageView);
        if (mShowDownButton) {
            Button down = new Button(context);
            down.setText("下载");
            down.setOnClickListener(v -> {
                // Copies the file into the public Pictures folder.
                File dest = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), new File(image).getName());
                boolean saved = FileUtils.copy(image, dest.getPath());
                Toast.makeText(context, saved ? "已保存至" + dest.getPath() : "保存失败", Toast.LENGTH_SHORT).show();
            });
            root.addView(down, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        dialog.setContentView(root);
        dialog.show();
    }
}
