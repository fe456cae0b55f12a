/*
 * Forwards a debounced tap to StoreListActivity.onClicks, the store list's shared handler, which
 * decides the action from the view that was clicked.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreListAddClickAction extends DebouncingOnClickListener {

    final StoreListActivity_ViewBinding binding;
    final StoreListActivity activity;

    StoreListAddClickAction(StoreListActivity_ViewBinding storeListActivity_ViewBinding, StoreListActivity activity) {
        this.binding = storeListActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps are dropped by the debouncing base class before this forward runs.
        activity.onClicks(view);
    }
}
