/*
 * Hands a debounced tap to AddStoreActivity.onClicks, the add-store screen's single dispatcher,
 * after rapid repeat taps have been filtered out by the base class.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddStoreProdBackViewClick extends DebouncingOnClickListener {

    final AddStoreActivity_ViewBinding binding;
    final AddStoreActivity activity;

    AddStoreProdBackViewClick(AddStoreActivity_ViewBinding addStoreActivity_ViewBinding, AddStoreActivity activity) {
        this.binding = addStoreActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view travels with the call so the dispatcher can tell this control apart.
        activity.onClicks(view);
    }
}
