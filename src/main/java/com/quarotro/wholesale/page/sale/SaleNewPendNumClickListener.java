/*
 * Forwards each debounced tap on its bound SaleNewFragment view to fragment.onClicks with the
 * tapped view; repeated taps in quick succession are dropped by the base class.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleNewPendNumClickListener extends DebouncingOnClickListener {
    final SaleNewFragment_ViewBinding binding;
    final SaleNewFragment fragment;

    SaleNewPendNumClickListener(SaleNewFragment_ViewBinding saleNewFragment_ViewBinding, SaleNewFragment saleNewFragment) {
        this.binding = saleNewFragment_ViewBinding;
        this.fragment = saleNewFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.fragment.onClicks(view);
    }
}
