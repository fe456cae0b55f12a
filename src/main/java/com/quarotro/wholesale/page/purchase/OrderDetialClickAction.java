/*
 * Debounced click handler for the order detail screen that hands the clicked view to the
 * fragment's onClicks. The butterknife base class ignores a click arriving too soon after the last
 * one, and the binding object is stored alongside.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetialClickAction extends DebouncingOnClickListener {
    final PurchaseOrderDetialFragment target;
    final PurchaseOrderDetialFragment_ViewBinding binding;

    OrderDetialClickAction(PurchaseOrderDetialFragment_ViewBinding purchaseOrderDetialFragment_ViewBinding, PurchaseOrderDetialFragment purchaseOrderDetialFragment) {
        this.binding = purchaseOrderDetialFragment_ViewBinding;
        this.target = purchaseOrderDetialFragment;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClicks(p0);
    }
}
