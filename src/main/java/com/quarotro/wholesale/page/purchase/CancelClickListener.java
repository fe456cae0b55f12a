/*
 * After ButterKnife's debounce lets a tap through, doClick hands the same view object to
 * AccountBalancedFragment.onClicks; later taps in the same burst never reach it.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced cancel click of AccountBalancedFragment, handed to its onClicks.
 */
class CancelClickListener extends DebouncingOnClickListener {
    final AccountBalancedFragment_ViewBinding binding;
    final AccountBalancedFragment fragment;

    CancelClickListener(AccountBalancedFragment_ViewBinding binding, AccountBalancedFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClicks(view);
    }
}
