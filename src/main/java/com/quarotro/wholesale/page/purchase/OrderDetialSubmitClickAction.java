/*
 * Debounced click handler for the order detail screen's submit control. It forwards the clicked
 * view to the fragment's onClicks, which receives the view itself. The butterknife base class
 * drops a second click that follows too soon, and the binding object is stored next to the
 * fragment.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetialSubmitClickAction extends DebouncingOnClickListener {
    final PurchaseOrderDetialFragment paramPurchaseOrderDetialFragment;
    final PurchaseOrderDetialFragment_ViewBinding binding;

    OrderDetialSubmitClickAction(PurchaseOrderDetialFragment_ViewBinding paramPurchaseOrderDetialFragment_ViewBinding, PurchaseOrderDetialFragment paramPurchaseOrderDetialFragment) {
        this.binding = paramPurchaseOrderDetialFragment_ViewBinding;
        this.paramPurchaseOrderDetialFragment = paramPurchaseOrderDetialFragment;
    }

    @Override
    public void doClick(View paramView) {
        this.paramPurchaseOrderDetialFragment.onClicks(paramView);
    }
}
