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

    private static final String PRIVACY_TEXT = "欢迎使用%1$s！%2$s（以下简称“我们”）重视您的个人信息保护。\n\n"
            + "一、我们收集的信息\n%1$s仅在您授权后读取设备上的图片和视频，用于浏览、播放和剪辑，这些文件只在本机处理，不会上传。\n\n"
            + "二、信息的共享\n我们不会向任何第三方出售或提供您的个人信息，法律法规另有规定的除外。\n\n"
            + "三、您的权利\n您可以随时在系统设置中撤回权限，或在“我的”页面关闭个性化推荐。\n\n"
            + "四、联系我们\n如有疑问，请通过意见反馈与%2$s联系。";
    private static final String AGREEMENT_TEXT = "欢迎使用%1$s！本协议是您与%2$s之间关于使用%1$s的约定。\n\n"
            + "一、服务内容\n%1$s为您提供本地图片和视频的浏览、播放、剪辑以及影视资料查询。\n\n"
            + "二、使用规范\n您应合法使用本应用，不得利用本应用制作或传播违法、侵权内容。\n\n"
            + "三、知识产权\n本应用的软件、界面及相关内容的权利归%2$s所有。\n\n"
            + "四、协议变更\n%2$s可适时修改本协议，修改后的协议将在应用内公布。";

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
