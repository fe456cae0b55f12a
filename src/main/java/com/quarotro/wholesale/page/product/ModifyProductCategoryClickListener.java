/*
 * Debounced click handler for ModifyProductActivity. DebouncingOnClickListener drops clicks
 * arriving too soon after an accepted one, and each accepted click reaches doClick, which hands
 * the view to activity.onClicks.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyProductCategoryClickListener extends DebouncingOnClickListener {

    final ModifyProductActivity_ViewBinding binding;
    final ModifyProductActivity activity;

    ModifyProductCategoryClickListener(ModifyProductActivity_ViewBinding binding, ModifyProductActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }
}
