// Stand-in for the maker's unserved library com.viterbi.common: the privacy policy / user agreement page.
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY { privacy, agreement }

    private static final String PRIVACY_TEXT = "%1$s仅在您授权后读取本机的图片和视频，文件只在本机处理，不会上传。"
            + "%2$s不会向第三方提供您的个人信息。";
    private static final String AGREEMENT_TEXT = "本协议是您与%2$s之间关于使用%1$s的约定，请合法使用本应用。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean privacy = PRIVACY.privacy.name().equals(intent.getStringExtra("type"));
        String text = String.format(privacy ? PRIVACY_TEXT : AGREEMENT_TEXT,
                intent.getStringExtra("replayAppName"), intent.getStringExtra("replayCompanyName"));
        String channel = intent.getStringExtra("channelType");
        if (channel != null) text += "\n\n发布渠道：" + channel;
        LinearLayout root = page(this, privacy ? "隐私政策" : "用户协议");
        TextView body = new TextView(this);
        body.setText(text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(body);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1));
    }

    // Sets a vertical page with a back arrow and a title row as the activity's content.
    static LinearLayout page(AppCompatActivity a, String title) {
        int p = (int) (16 * a.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(a);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(p, p, p, p);
        LinearLayout bar = new LinearLayout(a);
        bar.setPadding(0, 0, 0, p);
        TextView back = new TextView(a);
        back.setText("〈");
        back.setTextSize(18);
        back.setPadding(0, 0, p, 0);
        back.setOnClickListener(v -> a.finish());
        TextView tv = new TextView(a);
        tv.setText(title);
        tv.setTextSize(18);
        bar.addView(back);
        bar.addView(tv);
        root.addView(bar);
        a.setContentView(root);
        return root;
    }
}
