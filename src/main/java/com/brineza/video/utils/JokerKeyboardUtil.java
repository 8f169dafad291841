/*
 * Stops an EditText from raising the soft keyboard on focus while keeping its cursor, or shows the
 * keyboard for a given EditText. hideSoftInput picks the focus-keyboard setter by API level and
 * calls it through reflection. If no setter applies or the call fails, it falls back to making the
 * field non-typeable.
 */
package com.brineza.video.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {

    /**
     * 隐藏键盘，但是光标依然存在,隐藏传入的参数view自带的键盘
     */
    public static void hideSoftInput(EditText ed) {
        Method method = null;
        String methodName = null;
        // From API 16 the setter is setShowSoftInputOnFocus, and on API 14 and 15 it is
        // setSoftInputShownOnFocus; below 14 no name is chosen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            // TYPE_NULL blocks the keyboard but also changes how the field takes input, so it is
            // only the fallback.
            ed.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                method = EditText.class.getMethod(methodName, boolean.class);
                method.setAccessible(true);
                // Passing false turns off showing the keyboard when the field gains focus.
                method.invoke(ed, false);
            } catch (Exception e) {
                ed.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示键盘，传入的参数一般是要设置光标的EditText
     */
    public static void showSoftInput(EditText ed) {
        InputMethodManager im = (InputMethodManager) ed.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Flags of 0 ask for the keyboard with no extra options.
        im.showSoftInput(ed, 0);
    }
}
