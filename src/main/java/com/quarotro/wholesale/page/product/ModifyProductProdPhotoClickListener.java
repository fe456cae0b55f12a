/*
 * Debounced listener whose doClick calls ModifyProductActivity.onClicks with the clicked view. The
 * binding reference is kept beside the activity, and quick repeat clicks never reach doClick.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyProductProdPhotoClickListener extends DebouncingOnClickListener {

    final ModifyProductActivity_ViewBinding binding;
    final ModifyProductActivity activity;

    ModifyProductProdPhotoClickListener(ModifyProductActivity_ViewBinding binding, ModifyProductActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }
}
