/*
 * Passes a debounced click on to ModifyStoreActivity.onClicks, where the view id selects what
 * happens.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyStoreDefaultPriceClickListener extends DebouncingOnClickListener {
    final ModifyStoreActivity_ViewBinding binding;
    final ModifyStoreActivity activity;
    ModifyStoreDefaultPriceClickListener(ModifyStoreActivity_ViewBinding modifyStoreActivity_ViewBinding, ModifyStoreActivity activity) {
        super();
        this.binding = modifyStoreActivity_ViewBinding;
        this.activity = activity;
    }

    /**
     * Reached only when ButterKnife's debounce lets the click through; the view is handed over as
     * is.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClicks(view);
    }
}
