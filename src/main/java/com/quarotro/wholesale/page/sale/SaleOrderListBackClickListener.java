/*
 * Passes a debounced click on its view to SaleOrderListFragment.onClicks.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleOrderListBackClickListener
extends DebouncingOnClickListener
{
    final SaleOrderListFragment_ViewBinding binding;
    final SaleOrderListFragment fragment;

    SaleOrderListBackClickListener(SaleOrderListFragment_ViewBinding viewBinding, SaleOrderListFragment fragment2) {
        this.binding = viewBinding;
        this.fragment = fragment2;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClicks(view);
    }
}
