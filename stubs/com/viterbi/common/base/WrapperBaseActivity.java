// Stand-in for the maker's unserved library com.viterbi.common: base activity with a title bar above its layout.
package com.viterbi.common.base;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {
    private FrameLayout toolBar;
    private ImageView imageViewLeft;
    private TextView topicTitle;

    @Override
    protected void setDataBindingLayout(int layoutId) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        toolBar = new FrameLayout(this);
        toolBar.setBackground(new ColorDrawable(0xFF2A2D40));
        imageViewLeft = new ImageView(this);
        imageViewLeft.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
        imageViewLeft.setOnClickListener(v -> finish());
        topicTitle = new TextView(this);
        topicTitle.setTextSize(18);
        toolBar.addView(imageViewLeft, new FrameLayout.LayoutParams(-2, -1, Gravity.START | Gravity.CENTER_VERTICAL));
        toolBar.addView(topicTitle, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        page.addView(toolBar, new LinearLayout.LayoutParams(-1, (int) (48 * density)));
        FrameLayout content = new FrameLayout(this);
        page.addView(content, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(page);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, content, true);
        initView();
        bindEvent();
    }

    protected void initToolBar(String title) {
        topicTitle.setText(title);
    }

    public ImageView getImageViewLeft() {
        return imageViewLeft;
    }

    public View getToolBar() {
        return toolBar;
    }

    public TextView getTopicTitle() {
        return topicTitle;
    }

    public void setToolBarBg(Drawable drawable) {
        toolBar.setBackground(drawable);
    }
}
