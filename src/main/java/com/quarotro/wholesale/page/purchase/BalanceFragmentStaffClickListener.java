/*
 * Debounced click listener for ProdPurchcseBalanceFragment; repeat taps are dropped by
 * ButterKnife's DebouncingOnClickListener, and each accepted tap forwards its view to the
 * fragment's onClicks.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BalanceFragmentStaffClickListener extends DebouncingOnClickListener {
    final ProdPurchcseBalanceFragment_ViewBinding viewBinding;
    final ProdPurchcseBalanceFragment fragment;

    BalanceFragmentStaffClickListener(ProdPurchcseBalanceFragment_ViewBinding binding, ProdPurchcseBalanceFragment fragment) {
        this.viewBinding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClicks(view);
    }
}
