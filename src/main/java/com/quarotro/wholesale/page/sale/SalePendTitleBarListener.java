/*
 * Maps SalePendListFragment's title bar: the left button goes back, the right button submits the
 * selected order, and a tap on the title does nothing.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;

class SalePendTitleBarListener implements OnTitleBarListener {

    final SalePendListFragment fragment;

    SalePendTitleBarListener(SalePendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(View v) {
        fragment.goBack();
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onRightClick(View v) {
        fragment.submitSelectedOrder();
    }
}
