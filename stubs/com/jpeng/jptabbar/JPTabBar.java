// Stand-in for the unserved JPTabBar library: a bottom tab bar bound to a ViewPager.
package com.jpeng.jptabbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;

import java.lang.reflect.Field;

public class JPTabBar extends LinearLayout {
    private int[] mNorIcons;
    private int[] mSeleIcons;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Builds one tab per icon of the host activity's @NorIcons/@SeleIcons arrays and syncs with the pager. */
    public void setContainer(ViewPager pager) {
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        try {
            for (Field f : context.getClass().getDeclaredFields()) {
                f.setAccessible(true);
                if (f.isAnnotationPresent(NorIcons.class)) mNorIcons = (int[]) f.get(context);
                if (f.isAnnotationPresent(SeleIcons.class)) mSeleIcons = (int[]) f.get(context);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        removeAllViews();
        for (int i = 0; i < mNorIcons.length; i++) {
            int index = i;
            // Each tab here is only an icon, while the library's tabs also show title text and
            // badges.
            ImageView tab = new ImageView(context);
            tab.setOnClickListener(v -> pager.setCurrentItem(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == position ? mSeleIcons[i] : mNorIcons[i]);
        }
    }
}
