/*
 * Connects the title bar of SelectMenuFragment to its actions: the left button leaves the screen
 * and the right button saves the selected menus.
 */
package com.quarotro.wholesale.page.home;

import android.view.View;

import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;

/**
 * 监听器
 */
class TitleBarListener implements OnTitleBarListener {

    /** fragment */
    final SelectMenuFragment fragment;

    /**
     * 监听器Constructor.
     *
     * @param fragment fragment
     */
    TitleBarListener(SelectMenuFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 标题栏单击
     *
     * @param titleBarView 标题栏View
     */
    @Override
    public void onTitleClick(View titleBarView) {
    }

    /**
     * 标题栏返回事件
     *
     * @param titleBarView 标题栏View
     */
    @Override
    public void onLeftClick(View titleBarView) {
        /* 退出当前页面*/
        if (fragment.getTopFragment() instanceof SelectMenuFragment) {
            // When this fragment is on top, the whole activity is closed rather than just this
            // fragment being popped.
            fragment.getActivity().finish();
        } else if (fragment.getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
            // Otherwise a fragment is popped only when the back stack holds more than one entry,
            // so with one entry or none the press does nothing.
            fragment.popFragment();
        }
    }

    /**
     * 标题栏右侧菜单
     *
     * @param titleBarView 标题栏View
     */
    @Override
    public void onRightClick(View titleBarView) {
        /* 保存已选中的菜单 */
        fragment.submitSelectedMenus();
    }
}
