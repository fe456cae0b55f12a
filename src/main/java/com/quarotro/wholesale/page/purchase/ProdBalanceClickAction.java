/*
 * Debounced click handler for the balance screen that forwards the clicked view to the fragment's
 * onClicks. The butterknife base class ignores a click that comes too soon after the previous one,
 * and the binding object is kept.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProdBalanceClickAction extends DebouncingOnClickListener {
    final ProdPurchcseBalanceFragment target;
    final ProdPurchcseBalanceFragment_ViewBinding binding;

    ProdBalanceClickAction(ProdPurchcseBalanceFragment_ViewBinding prodPurchcseBalanceFragment_ViewBinding, ProdPurchcseBalanceFragment prodPurchcseBalanceFragment) {
        this.binding = prodPurchcseBalanceFragment_ViewBinding;
        this.target = prodPurchcseBalanceFragment;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClicks(p0);
    }
}
