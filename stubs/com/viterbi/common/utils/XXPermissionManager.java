// Stand-in for the maker's unserved library com.viterbi.common: checks permissions, asks for the
// missing ones once per set and process, and reports the user's answer.
package com.viterbi.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

public class XXPermissionManager {
    private static final Set<String> asked = new HashSet<>();

    public interface PermissionListener {
        void requestResult(boolean isReadStorage);
    }

    public static void requestPersmissionsWithoutRepeat(Fragment fragment, boolean video, boolean image, PermissionListener listener, String... permissions) {
        requestPersmissionsWithoutRepeat(fragment.requireActivity(), video, image, listener, permissions);
    }

    public static void requestPersmissionsWithoutRepeat(Activity activity, boolean video, boolean image, PermissionListener listener, String... permissions) {
        Set<String> missing = new TreeSet<>();
        for (String p : permissions) {
            if (!Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(p)) {
                if (!granted(activity, p)) missing.add(p);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || !Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())) {
                // From API 30 all-files access is granted in the settings; the media permissions stand in for it.
                // (The File overload is the no-arg one for the current user; it also runs under Robolectric.)
                for (String s : storage(video, image)) {
                    if (!granted(activity, s)) missing.add(s);
                }
            }
        }
        if (missing.isEmpty()) {
            listener.requestResult(true);
            return;
        }
        if (!asked.add(missing.toString())) {
            listener.requestResult(false);
            return;
        }
        // Every activity of the app is an AppCompatActivity; its result registry delivers the answer.
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("XXPermissionManager" + missing,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    listener.requestResult(!result.isEmpty() && !result.containsValue(false));
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    private static String[] storage(boolean video, boolean image) {
        // Below API 30 all-files access is the two storage permissions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        Set<String> s = new TreeSet<>();
        if (video) s.add(Manifest.permission.READ_MEDIA_VIDEO);
        if (image) s.add(Manifest.permission.READ_MEDIA_IMAGES);
        return s.toArray(new String[0]);
    }

    private static boolean granted(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
