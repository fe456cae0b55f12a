/*
 * Handles the purchase title bar: left goes back, a title click does nothing, and right opens the
 * purchase order list when permitted.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;

class PurchaseTitleBarListener implements OnTitleBarListener {
    final PurchaseNewFragment fragment;

    PurchaseTitleBarListener(PurchaseNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(View view) {
        // With more than one back-stack entry the fragment pops itself; otherwise the activity
        // finishes.
        if (this.fragment.getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
            this.fragment.popFragment();
        } else {
            this.fragment.getActivity().finish();
        }
    }

    @Override
    public void onTitleClick(View view) {

    }

    @Override
    public void onRightClick(View view) {
        // An invoiceViewPerm of 0 grants access; any other value shows a toast.
        if (this.fragment.invoiceViewPerm == 0) {
            this.fragment.startFragment(PurchaseOrderListFragment.newInstance());
        } else {
            this.fragment.showCustomToast("您没有进货订单权限，请联系店长添加");
        }
    }
}
