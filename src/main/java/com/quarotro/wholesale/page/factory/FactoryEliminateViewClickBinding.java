/*
 * Routes a debounced click on its view to the factory activity's shared onClicks, which gets the
 * clicked view and picks the action.
 */
package com.quarotro.wholesale.page.factory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FactoryEliminateViewClickBinding extends DebouncingOnClickListener {
    final FactoryActivity activity;
    final FactoryActivity_ViewBinding binding;
    FactoryEliminateViewClickBinding(FactoryActivity_ViewBinding binding, FactoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        // Quick repeat clicks are filtered out before this call.
        activity.onClicks(view);
    }
}
