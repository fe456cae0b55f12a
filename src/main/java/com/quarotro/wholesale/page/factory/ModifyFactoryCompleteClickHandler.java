/*
 * Forwards debounced clicks on the modify-factory complete control to
 * ModifyFactoryActivity.onClicks with the clicked view. ButterKnife drops rapid repeat taps before
 * doClick runs.
 */
package com.quarotro.wholesale.page.factory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyFactoryCompleteClickHandler extends DebouncingOnClickListener {
    final ModifyFactoryActivity_ViewBinding binding;

    final ModifyFactoryActivity activity;

    ModifyFactoryCompleteClickHandler(ModifyFactoryActivity_ViewBinding binding, ModifyFactoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }
}
