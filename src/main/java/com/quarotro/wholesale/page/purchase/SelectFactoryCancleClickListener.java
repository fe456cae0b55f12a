/*
 * Holds the select-factory fragment and a view binding; doClick hands the tapped view to that
 * fragment's onClicks.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to onClicks, so the base class drops repeat taps.
 */
class SelectFactoryCancleClickListener extends DebouncingOnClickListener {
    final SelectFactoryFragment_ViewBinding binding;
    final SelectFactoryFragment fragment;

    SelectFactoryCancleClickListener(SelectFactoryFragment_ViewBinding binding, SelectFactoryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The debouncing base class calls this only for taps it lets through.
     */
    @Override
    public void doClick(View button) {
        fragment.onClicks(button);
    }
}
