/*
 * Sends a debounced click to ModifyStoreActivity.onClicks, which decides the action from the view
 * id.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyStoreProdPhotoClickListener extends DebouncingOnClickListener {
    final ModifyStoreActivity_ViewBinding binding;
    final ModifyStoreActivity activity;
    ModifyStoreProdPhotoClickListener(ModifyStoreActivity_ViewBinding modifyStoreActivity_ViewBinding, ModifyStoreActivity activity) {
        super();
        this.binding = modifyStoreActivity_ViewBinding;
        this.activity = activity;
    }

    /**
     * Runs only for clicks that ButterKnife's debounce admits; the clicked view goes on untouched.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClicks(view);
    }
}
