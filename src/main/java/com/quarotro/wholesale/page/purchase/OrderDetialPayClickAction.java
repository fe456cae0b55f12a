/*
 * Debounced click handler for the order detail screen's payment control; it forwards the clicked
 * view to the fragment's onClicks. The butterknife base ignores a click too soon after the
 * previous one, and the binding is stored too.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetialPayClickAction extends DebouncingOnClickListener {
    final PurchaseOrderDetialFragment target;
    final PurchaseOrderDetialFragment_ViewBinding binding;

    OrderDetialPayClickAction(PurchaseOrderDetialFragment_ViewBinding purchaseOrderDetialFragment_ViewBinding, PurchaseOrderDetialFragment purchaseOrderDetialFragment) {
        this.binding = purchaseOrderDetialFragment_ViewBinding;
        this.target = purchaseOrderDetialFragment;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClicks(p0);
    }
}
