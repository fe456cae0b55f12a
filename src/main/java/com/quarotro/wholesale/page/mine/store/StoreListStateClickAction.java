/*
 * Passes a debounced click to StoreListActivity.onClicks, the single handler for the store list,
 * which picks the action from the clicked view.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreListStateClickAction extends DebouncingOnClickListener {

    final StoreListActivity_ViewBinding binding;
    final StoreListActivity activity;

    StoreListStateClickAction(StoreListActivity_ViewBinding storeListActivity_ViewBinding, StoreListActivity activity) {
        this.binding = storeListActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only taps that pass the base class's debouncing reach this call, so a double tap acts
        // once.
        activity.onClicks(view);
    }
}
