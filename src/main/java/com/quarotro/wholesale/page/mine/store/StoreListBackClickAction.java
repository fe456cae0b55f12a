/*
 * Hands a click to StoreListActivity.onClicks after the base class filters rapid repeats, keeping
 * all store-list controls in one handler.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreListBackClickAction extends DebouncingOnClickListener {

    final StoreListActivity_ViewBinding binding;
    final StoreListActivity activity;

    StoreListBackClickAction(StoreListActivity_ViewBinding storeListActivity_ViewBinding, StoreListActivity activity) {
        this.binding = storeListActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through so onClicks can tell this control apart from the others.
        activity.onClicks(view);
    }
}
