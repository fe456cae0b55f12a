/*
 * Handles the order detail title bar: the left button pops the fragment when the back stack holds
 * more than one entry and otherwise finishes the activity; title and right clicks are ignored.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;

/**
 * 销售单据详情 标题栏 事件监听器
 */
class SaleOrderTitleListener implements OnTitleBarListener {
    final SaleOrderDetialFragment fragment;

    SaleOrderTitleListener(SaleOrderDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(View v) {
        //获取FragmentManager中退回栈中的fragment个数
        //如果>1，则说明传递过来的fragment不是第一个fragment
        int count = fragment.getActivity().getSupportFragmentManager()
                .getBackStackEntryCount();
        // Example: a count of 2 pops back one page, while a count of 1 or 0 finishes the activity.
        if (count > 1) {
            fragment.popFragment();
        } else {
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
    }
}
