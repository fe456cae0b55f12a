/*
 * ButterKnife's debounce drops a tap that comes before its reset is posted, so one burst of taps
 * reaches the fragment once, with the tapped view passed through unchanged.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced back click of AccountBalancedFragment, handed to its onClicks.
 */
class BackClickListener extends DebouncingOnClickListener {
    final AccountBalancedFragment_ViewBinding binding;
    final AccountBalancedFragment fragment;

    BackClickListener(AccountBalancedFragment_ViewBinding binding, AccountBalancedFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClicks(view);
    }
}
