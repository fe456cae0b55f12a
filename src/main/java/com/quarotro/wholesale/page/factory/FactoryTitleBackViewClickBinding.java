/*
 * Relays a debounced click to the factory activity's onClicks with the clicked view, so rapid
 * double taps trigger the action only once.
 */
package com.quarotro.wholesale.page.factory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FactoryTitleBackViewClickBinding extends DebouncingOnClickListener {
    final FactoryActivity activity;
    final FactoryActivity_ViewBinding binding;
    FactoryTitleBackViewClickBinding(FactoryActivity_ViewBinding binding, FactoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        // The view tells onClicks which control fired.
        activity.onClicks(view);
    }
}
