/*
 * Relays a debounced click to the details activity's onClicks with the clicked view, leaving the
 * choice of action to that shared handler.
 */
package com.quarotro.wholesale.page.factory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsStartDateViewClickBinding extends DebouncingOnClickListener {
    final FactoryDetailsActivity activity;
    final FactoryDetailsActivity_ViewBinding binding;
    DetailsStartDateViewClickBinding(FactoryDetailsActivity_ViewBinding binding, FactoryDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        // Rapid repeat clicks never reach here.
        activity.onClicks(view);
    }
}
