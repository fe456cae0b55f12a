/*
 * Connects the balance screen's title bar to the fragment. The left button calls goBack, while
 * title and right-button clicks do nothing.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;

class TitleBarClickListener implements OnTitleBarListener {
    final ProdPurchcseBalanceFragment fragment;

    TitleBarClickListener(ProdPurchcseBalanceFragment prodPurchcseBalanceFragment) {
        this.fragment = prodPurchcseBalanceFragment;
    }

    @Override
    public void onLeftClick(View v) {
        this.fragment.goBack();
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onRightClick(View v) {
    }
}
