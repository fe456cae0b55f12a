/*
 * Passes each accepted click to activity.onClicks with the clicked view. Rapid repeat clicks are
 * filtered by DebouncingOnClickListener before doClick is reached, and the binding is stored with
 * the activity.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyProductCompleteClickListener extends DebouncingOnClickListener {

    final ModifyProductActivity_ViewBinding binding;
    final ModifyProductActivity activity;

    ModifyProductCompleteClickListener(ModifyProductActivity_ViewBinding binding, ModifyProductActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }
}
