/*
 * ButterKnife's DebouncingOnClickListener lets one click through and ignores others until it
 * re-enables itself on the main thread. Each accepted click hands its view to
 * PurchaseNewFragment.onClicks.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseNewDeleteFacClickListener extends DebouncingOnClickListener {
    final PurchaseNewFragment_ViewBinding binding;
    final PurchaseNewFragment fragment;

    PurchaseNewDeleteFacClickListener(PurchaseNewFragment_ViewBinding binding, PurchaseNewFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClicks(view);
    }
}
