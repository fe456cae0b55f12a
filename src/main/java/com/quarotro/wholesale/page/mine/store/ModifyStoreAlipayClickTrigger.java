/*
 * Debounced click listener for ModifyStoreActivity. ButterKnife's base drops clicks that follow
 * too quickly, and each accepted click passes its view to the activity's onClicks.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyStoreAlipayClickTrigger extends DebouncingOnClickListener {
    final ModifyStoreActivity_ViewBinding binding;
    final ModifyStoreActivity activity;

    ModifyStoreAlipayClickTrigger(ModifyStoreActivity_ViewBinding binding, ModifyStoreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }

}
