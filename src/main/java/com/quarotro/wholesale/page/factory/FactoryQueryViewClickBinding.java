/*
 * Passes a click on its view, once ButterKnife's debouncing lets it through, to the factory
 * activity's shared onClicks handler.
 */
package com.quarotro.wholesale.page.factory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FactoryQueryViewClickBinding extends DebouncingOnClickListener {
    final FactoryActivity activity;
    final FactoryActivity_ViewBinding binding;
    FactoryQueryViewClickBinding(FactoryActivity_ViewBinding binding, FactoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        // onClicks picks the action from this view.
        activity.onClicks(view);
    }
}
