/*
 * Sends debounced clicks on the modify-factory title back control to
 * ModifyFactoryActivity.onClicks, the same entry point the complete control uses, and passes the
 * clicked view.
 */
package com.quarotro.wholesale.page.factory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyFactoryTitleBackClickHandler extends DebouncingOnClickListener {
    final ModifyFactoryActivity_ViewBinding binding;

    final ModifyFactoryActivity activity;

    ModifyFactoryTitleBackClickHandler(ModifyFactoryActivity_ViewBinding binding, ModifyFactoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }
}
