/*
 * Horizontal tab bar. addItem gives each tab its index, an equal-width slot and a click handler
 * that calls select. select is the single place that moves the selection: it flips the selected
 * state of the old and new tab and notifies the listener. setCurrentItem reaches select through
 * post. mCurrentPosition starts at 0, so the tab added first is shown selected.
 */
package com.valnono.haide.lib_common.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：点击标签切换选中项并回调 OnTabSelectedListener，第一个标签默认选中
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private int mCurrentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(Context context, final BottomBarTab tab) {
        // Indexes count up from 0 in call order and match positions in mTabs.
        tab.setTabPosition(mTabs.size());
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(tab.getTabPosition());
            }
        });
        // Only the tab whose index equals mCurrentPosition starts selected; with the default 0
        // that is the first one added.
        if (mTabs.size() == mCurrentPosition) {
            tab.setSelected(true);
        }
        mTabs.add(tab);
        // Width 0 with weight 1 shares the bar evenly, so four tabs each get a quarter.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /**
     * 切换到 position，与点击一样回调监听；
     * 在回调内调用时（例如没有权限退回上一项），等本次切换完成后再执行
     */
    public void setCurrentItem(final int position) {
        // Posting defers the switch until the current click dispatch, including its listener
        // callbacks, has returned.
        post(new Runnable() {
            @Override
            public void run() {
                select(position);
            }
        });
    }

    private void select(int position) {
        // Out-of-range positions are ignored silently, including a request made before any tab
        // exists.
        if (position < 0 || position >= mTabs.size()) {
            return;
        }
        int prePosition = mCurrentPosition;
        // Tapping the current tab only reports a reselect and changes no state.
        if (position == prePosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        mCurrentPosition = position;
        mTabs.get(prePosition).setSelected(false);
        mTabs.get(position).setSelected(true);
        if (mListener != null) {
            // onTabSelected runs first, then onTabUnselected for the old index; mCurrentPosition
            // is already updated when both run.
            mListener.onTabSelected(position, prePosition);
            mListener.onTabUnselected(prePosition);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
