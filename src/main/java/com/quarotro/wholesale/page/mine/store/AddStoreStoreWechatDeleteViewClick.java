/*
 * Routes a debounced tap to AddStoreActivity.onClicks, which handles every add-store control in
 * one place and picks the action from the view passed in.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddStoreStoreWechatDeleteViewClick extends DebouncingOnClickListener {

    final AddStoreActivity_ViewBinding binding;
    final AddStoreActivity activity;

    AddStoreStoreWechatDeleteViewClick(AddStoreActivity_ViewBinding addStoreActivity_ViewBinding, AddStoreActivity activity) {
        this.binding = addStoreActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Repeated quick taps are swallowed by the debouncing base class before reaching this
        // forward.
        activity.onClicks(view);
    }
}
