package com.quarotro.wholesale.page.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click Listener
 *
 */
class SaleClickListener extends DebouncingOnClickListener {

    /** binding */
    final HomeFragment_ViewBinding binding;

    /** fragment */
    final HomeFragment fragment;

    /**
     * Click Listener Constructor.
     *
     * @param binding binding
     * @param fragment fragment
     */
    SaleClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Do click real.
     *
     * @param source source
     */
    @Override
    public void doClick(View source) {
        // The debouncing base class drops rapid repeat taps before they reach here. onClicks tells
        // sale from purchase by the source view.
        fragment.onClicks(source);
    }
}
