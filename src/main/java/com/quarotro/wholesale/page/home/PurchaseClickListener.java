package com.quarotro.wholesale.page.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click Listener
 *
 */
class PurchaseClickListener extends DebouncingOnClickListener {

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
    PurchaseClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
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
        // Shares onClicks with SaleClickListener. The handler tells the purchase row apart by the
        // source view.
        fragment.onClicks(source);
    }
}
