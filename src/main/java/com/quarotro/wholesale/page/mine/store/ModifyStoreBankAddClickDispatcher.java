/*
 * Click listener built from a ModifyStoreActivity binding and its activity. It filters rapid
 * repeats through ButterKnife's debouncing base and otherwise calls the activity's onClicks with
 * the clicked view.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyStoreBankAddClickDispatcher extends DebouncingOnClickListener {
    final ModifyStoreActivity_ViewBinding binding;
    final ModifyStoreActivity activity;

    ModifyStoreBankAddClickDispatcher(ModifyStoreActivity_ViewBinding binding, ModifyStoreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }

}
