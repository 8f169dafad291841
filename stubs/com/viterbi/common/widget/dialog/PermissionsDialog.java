// Stand-in for the maker's unserved library com.viterbi.common: the first-run privacy notice dialog.
package com.viterbi.common.widget.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public class PermissionsDialog extends AlertDialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        int p = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(p, p, p, 0);
        TextView notice = new TextView(context);
        notice.setText("感谢您使用本应用！我们非常重视您的个人信息保护。使用前请仔细阅读以下条款，了解我们如何收集、使用和保护您的信息：");
        LinearLayout links = new LinearLayout(context);
        links.setGravity(Gravity.CENTER);
        links.addView(link(context, "隐私政策", callback::onYinsi, p));
        links.addView(link(context, "用户协议", callback::onXieyi, p));
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button(context, "不同意", callback::onNo), new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(button(context, "同意", callback::onYes), new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(notice);
        root.addView(links);
        root.addView(buttons);
        setTitle("温馨提示");
        setView(root);
        setCancelable(false);
    }

    private TextView link(Context context, String text, Runnable action, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(0xFF4A90E2);
        tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(v -> action.run());
        return tv;
    }

    private Button button(Context context, String text, Runnable action) {
        Button b = new Button(context);
        b.setText(text);
        b.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
        return b;
    }
}
