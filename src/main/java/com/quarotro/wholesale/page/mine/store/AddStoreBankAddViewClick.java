/*
 * Passes a debounced click through to AddStoreActivity.onClicks, the single handler that
 * dispatches the add-store screen's controls by the view that was tapped.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddStoreBankAddViewClick extends DebouncingOnClickListener {

    final AddStoreActivity_ViewBinding binding;
    final AddStoreActivity activity;

    AddStoreBankAddViewClick(AddStoreActivity_ViewBinding addStoreActivity_ViewBinding, AddStoreActivity activity) {
        this.binding = addStoreActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only clicks that survive the base class's debouncing reach this call, so the handler
        // will not run twice for a double tap.
        activity.onClicks(view);
    }
}
