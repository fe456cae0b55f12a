/*
 * Click listener for ProdPurchcseBalanceFragment; ButterKnife's DebouncingOnClickListener drops
 * rapid repeat taps, and doClick passes the clicked view to the fragment's onClicks.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BalanceFragmentQiankaungClickListener extends DebouncingOnClickListener {
    final ProdPurchcseBalanceFragment_ViewBinding viewBinding;
    final ProdPurchcseBalanceFragment fragment;

    BalanceFragmentQiankaungClickListener(ProdPurchcseBalanceFragment_ViewBinding binding, ProdPurchcseBalanceFragment fragment) {
        this.viewBinding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClicks(view);
    }
}
