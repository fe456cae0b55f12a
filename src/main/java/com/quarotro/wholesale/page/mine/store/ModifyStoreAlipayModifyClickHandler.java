/*
 * ButterKnife debouncing listener that hands each accepted click, and its view, to
 * ModifyStoreActivity.onClicks. Clicks arriving too quickly after an accepted one are dropped by
 * the base class.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyStoreAlipayModifyClickHandler extends DebouncingOnClickListener {
    final ModifyStoreActivity_ViewBinding binding;
    final ModifyStoreActivity activity;

    ModifyStoreAlipayModifyClickHandler(ModifyStoreActivity_ViewBinding binding, ModifyStoreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }

}
