/*
 * Hands a click on its view to the details activity's onClicks once ButterKnife's debouncing has
 * let it through, dropping quick repeats before they reach the activity.
 */
package com.quarotro.wholesale.page.factory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsProdBackViewClickBinding extends DebouncingOnClickListener {
    final FactoryDetailsActivity activity;
    final FactoryDetailsActivity_ViewBinding binding;
    DetailsProdBackViewClickBinding(FactoryDetailsActivity_ViewBinding binding, FactoryDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        // Same target as the other details click bindings.
        activity.onClicks(view);
    }
}
