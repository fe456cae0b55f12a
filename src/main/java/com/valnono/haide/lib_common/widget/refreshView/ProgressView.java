/*
 * Indeterminate ProgressBar used as the spinner in a list footer; its tint can be set from one
 * plain color.
 */
package com.valnono.haide.lib_common.widget.refreshView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 加载更多时列表底部的转圈进度
 */
public class ProgressView extends ProgressBar {

    //指示器样式，目前只有 0：转圈
    private int mIndicatorId;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indeterminate mode keeps it spinning with no progress value to feed.
        setIndeterminate(true);
    }

    public void setIndicatorId(int indicatorId) {
        mIndicatorId = indicatorId;
    }

    public void setIndicatorColor(int color) {
        // The one color applies to every state; 0xFF999999 gives a gray spinner whether pressed,
        // enabled or not.
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
