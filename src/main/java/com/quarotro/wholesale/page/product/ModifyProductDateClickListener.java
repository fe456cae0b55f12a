/*
 * Click handler that stores a ModifyProductActivity_ViewBinding and its activity. Once
 * DebouncingOnClickListener lets a click through, doClick passes the clicked view straight to
 * activity.onClicks.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyProductDateClickListener extends DebouncingOnClickListener {

    final ModifyProductActivity_ViewBinding binding;
    final ModifyProductActivity activity;

    ModifyProductDateClickListener(ModifyProductActivity_ViewBinding binding, ModifyProductActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }
}
