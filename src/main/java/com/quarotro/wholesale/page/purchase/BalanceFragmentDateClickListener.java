/*
 * Passes a debounced tap to ProdPurchcseBalanceFragment.onClicks, which switches on the view id;
 * R.id.tv_date opens the date picker there, and an id not in that switch does nothing.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that hands every clicked view to the fragment's onClicks.
 */
class BalanceFragmentDateClickListener extends DebouncingOnClickListener {
    final ProdPurchcseBalanceFragment_ViewBinding viewBinding;
    final ProdPurchcseBalanceFragment fragment;

    BalanceFragmentDateClickListener(ProdPurchcseBalanceFragment_ViewBinding binding, ProdPurchcseBalanceFragment fragment) {
        this.viewBinding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClicks(view);
    }
}
