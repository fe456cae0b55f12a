/*
 * One tab: a 24 dp icon above an 11 sp label, stacked and centered. setSelected swaps the icon
 * resource and the label color together. BottomBar calls setSelected and stores the tab's index
 * through setTabPosition.
 */
package com.valnono.haide.lib_common.widget.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部导航的一个标签：图标+文字，选中时换选中图标和文字颜色
 */
public class BottomBarTab extends LinearLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_SELECTED = Color.parseColor("#333333");

    private ImageView mIcon;
    private TextView mTitle;
    /**
     * Drawable resource ids, where 0 means no icon; the XML constructor leaves both at 0.
     */
    private int mNormalIcon;
    private int mSelectedIcon;
    /**
     * Stays -1 until BottomBar.addItem assigns the index.
     */
    private int mTabPosition = -1;

    public BottomBarTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, 0, 0, null);
    }

    public BottomBarTab(Context context, int normalIcon, int selectedIcon, CharSequence title) {
        super(context);
        init(context, normalIcon, selectedIcon, title);
    }

    private void init(Context context, int normalIcon, int selectedIcon, CharSequence title) {
        mNormalIcon = normalIcon;
        mSelectedIcon = selectedIcon;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 24 dp converted to pixels, for example 72 px at density 3.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
        mIcon = new ImageView(context);
        addView(mIcon, new LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        mTitle.setText(title);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Applies the unselected look at once, so the normal icon and gray label show before any
        // selection. It must follow the creation of mIcon and mTitle, which setSelected uses.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        int icon = selected ? mSelectedIcon : mNormalIcon;
        // With id 0 the icon is left as it was rather than cleared.
        if (icon != 0) {
            mIcon.setImageResource(icon);
        }
        // The label is the darker gray when selected and the lighter gray otherwise.
        mTitle.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }

    void setTabPosition(int position) {
        mTabPosition = position;
    }

    int getTabPosition() {
        return mTabPosition;
    }
}
