/*
 * Forwards debounced clicks to ModifyStoreActivity.onClicks along with the clicked view. Rapid
 * repeat clicks are filtered by ButterKnife's debouncing base first, and the binding is kept
 * alongside the activity.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyStoreAlipayDeleteClickRouter extends DebouncingOnClickListener {
    final ModifyStoreActivity_ViewBinding binding;
    final ModifyStoreActivity activity;

    ModifyStoreAlipayDeleteClickRouter(ModifyStoreActivity_ViewBinding binding, ModifyStoreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }

}
