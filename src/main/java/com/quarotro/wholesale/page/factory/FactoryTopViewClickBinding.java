/*
 * Forwards a click on its view to the factory activity's shared onClicks after ButterKnife's
 * debouncing filters quick repeats.
 */
package com.quarotro.wholesale.page.factory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FactoryTopViewClickBinding extends DebouncingOnClickListener {
    final FactoryActivity activity;
    final FactoryActivity_ViewBinding binding;
    FactoryTopViewClickBinding(FactoryActivity_ViewBinding binding, FactoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        // Same entry point as the other factory bindings.
        activity.onClicks(view);
    }
}
