/*
 * Sends the title bar's left-button click to the fragment's goBack. Clicks on the right button and
 * on the title are received but have no effect.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;

/** ProdSaleBalanceFragment 标题栏回调：左侧返回 */
class SaleBalanceTitleBarListener implements OnTitleBarListener {
    final ProdSaleBalanceFragment fragment;

    SaleBalanceTitleBarListener(ProdSaleBalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(View view) {
        fragment.goBack();
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }
}
