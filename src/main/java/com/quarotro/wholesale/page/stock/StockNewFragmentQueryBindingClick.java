/*
 * Passes clicks on a view bound by StockNewFragment_ViewBinding to StockNewFragment.onClicks,
 * through ButterKnife's debouncing base that ignores repeats until it re-enables itself.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StockNewFragmentQueryBindingClick extends DebouncingOnClickListener {
    final StockNewFragment_ViewBinding binding;
    final StockNewFragment fragment;

    StockNewFragmentQueryBindingClick(StockNewFragment_ViewBinding binding, StockNewFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onClicks(p0);
    }
}
