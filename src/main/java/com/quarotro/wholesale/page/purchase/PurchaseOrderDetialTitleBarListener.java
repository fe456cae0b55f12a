/*
 * Wires the title bar of PurchaseOrderDetialFragment so the left button pops that fragment. The
 * right button and title taps are ignored.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;

class PurchaseOrderDetialTitleBarListener implements OnTitleBarListener {
    final PurchaseOrderDetialFragment fragment;

    PurchaseOrderDetialTitleBarListener(PurchaseOrderDetialFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(View view) {
        this.fragment.popFragment();
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }
}
