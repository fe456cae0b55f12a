/*
 * Sends a debounced click on its view to the factory activity's onClicks, which is handed the
 * clicked view to work out the action.
 */
package com.quarotro.wholesale.page.factory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FactoryMoreViewClickBinding extends DebouncingOnClickListener {
    final FactoryActivity activity;
    final FactoryActivity_ViewBinding binding;
    FactoryMoreViewClickBinding(FactoryActivity_ViewBinding binding, FactoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        // Shared handler for every factory click binding.
        activity.onClicks(view);
    }
}
