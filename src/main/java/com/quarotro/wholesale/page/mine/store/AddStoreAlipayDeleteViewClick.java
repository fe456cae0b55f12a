/*
 * Routes a tap to AddStoreActivity.onClicks once the debouncing base class has dropped rapid
 * repeat taps, so one handler serves every control on the add-store screen.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddStoreAlipayDeleteViewClick extends DebouncingOnClickListener {

    final AddStoreActivity_ViewBinding binding;
    final AddStoreActivity activity;

    AddStoreAlipayDeleteViewClick(AddStoreActivity_ViewBinding addStoreActivity_ViewBinding, AddStoreActivity activity) {
        this.binding = addStoreActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on unchanged so onClicks can branch on which control fired.
        activity.onClicks(view);
    }
}
