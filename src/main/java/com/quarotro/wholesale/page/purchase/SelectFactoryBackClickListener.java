/*
 * Debounced click listener that hands each accepted click to SelectFactoryFragment.onClicks;
 * ButterKnife's DebouncingOnClickListener drops rapid repeat taps.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectFactoryBackClickListener extends DebouncingOnClickListener {
    final SelectFactoryFragment_ViewBinding viewBinding;
    final SelectFactoryFragment fragment;

    SelectFactoryBackClickListener(SelectFactoryFragment_ViewBinding binding, SelectFactoryFragment fragment) {
        this.viewBinding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClicks(view);
    }
}
