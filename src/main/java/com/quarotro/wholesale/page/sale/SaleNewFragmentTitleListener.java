/*
 * Handles the new-sale title bar. The left button pops a fragment or finishes the activity, a
 * title tap does nothing, and the right button opens the sales order list when the fragment's
 * permission flag allows it.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;

class SaleNewFragmentTitleListener implements OnTitleBarListener {

    final SaleNewFragment fragment;

    SaleNewFragmentTitleListener(SaleNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(View v) {
        // More than one back stack entry means a fragment sits above the root, so it is popped;
        // with one or none, the activity is closed instead.
        if (fragment.getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
            fragment.popFragment();
        } else {
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onTitleClick(View v) {
        
    }

    @Override
    public void onRightClick(View v) {
        // An invoiceViewPerm of 0 grants access; any other value shows a toast instead of
        // navigating.
        if (fragment.invoiceViewPerm == 0) {
            fragment.startFragment(SaleOrderListFragment.newInstance());
        } else {
            fragment.showCustomToast("您没有销售订单权限，请联系店长添加");
        }
    }
}
