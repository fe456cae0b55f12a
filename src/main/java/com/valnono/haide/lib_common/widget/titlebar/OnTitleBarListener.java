package com.valnono.haide.lib_common.widget.titlebar;

import android.view.View;

/**
 * 标题栏点击监听
 */
public interface OnTitleBarListener {

    //左边（返回）点击
    void onLeftClick(View v);

    //标题点击
    void onTitleClick(View v);

    //右边点击
    void onRightClick(View v);
}
