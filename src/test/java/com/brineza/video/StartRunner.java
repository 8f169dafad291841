/*
 * Walks the start-up path as a user would see it, using native graphics on a fixed 360x640dp
 * xxhdpi screen so the drawings are real. start() launches the app, waits for the privacy dialog,
 * agrees, then keeps building whatever activity the last one started. shot draws a view into a
 * bitmap and writes it as a PNG. printTexts walks the final view tree.
 */
package com.brineza.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brineza.video.ui.mime.launcher.LauncherActivity;
import com.brineza.video.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start in its host: launches LauncherActivity as Android does, agrees to the privacy
 * notice, follows each started activity up to MainActivity, writes a PNG of every screen reached to
 * target/screens/ and prints the main screen's visible texts. Run: mvn -q test -Dtest=StartRunner
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartRunner {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Gives the launcher the exact component Android resolves for the launcher intent.
        launch.setComponent(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).getComponentInfo().getComponentName());
        Activity activity = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        TestSupport.idle();
        shot(activity.getWindow().getDecorView(), "0-LauncherActivity");
        Dialog dialog = null;
        // Polls up to 60 times at 100 ms intervals, about six seconds, for the delayed privacy
        // dialog.
        for (int i = 0; i < 60 && dialog == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        shot(dialog.getWindow().getDecorView(), "1-launcher-privacy");
        TestSupport.tap(dialog.getWindow().getDecorView(), "同意");
        // Screenshot numbers continue after the launcher (0) and the dialog (1).
        int n = 2;
        Intent next;
        // Stops at MainActivity or when an activity starts nothing; each next activity is built
        // from its class name and the intent that started it.
        while (!(activity instanceof MainActivity) && (next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // Runs posted main-thread work so the new screen has settled before the shot is taken.
            shadowOf(Looper.getMainLooper()).idle();
            shot(activity.getWindow().getDecorView(), n++ + "-" + activity.getClass().getSimpleName());
        }
        System.out.println("Reached " + activity.getClass().getName() + "; visible texts:");
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // Hidden views and all their children are skipped.
        if (!view.isShown()) {
            return;
        }
        // Prints only non-empty texts that take up some area on screen; getGlobalVisibleRect
        // returns false for a view that is clipped away entirely.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void shot(View root, String name) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        // The bitmap takes the root's laid-out size, so the root must already have a non-zero
        // width and height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
