/*
 * Forwards clicks to ModifyProductActivity.onClicks with the clicked view unchanged. The
 * DebouncingOnClickListener base filters rapid repeats before doClick runs, and the view binding
 * is held alongside the activity.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyProductColorClickListener extends DebouncingOnClickListener {

    final ModifyProductActivity_ViewBinding binding;
    final ModifyProductActivity activity;

    ModifyProductColorClickListener(ModifyProductActivity_ViewBinding binding, ModifyProductActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }
}
