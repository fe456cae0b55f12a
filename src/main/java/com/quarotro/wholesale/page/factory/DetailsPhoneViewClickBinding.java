/*
 * Passes a debounced click on its view to the details activity's onClicks, so that activity
 * decides what the click does from the view it receives.
 */
package com.quarotro.wholesale.page.factory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsPhoneViewClickBinding extends DebouncingOnClickListener {
    final FactoryDetailsActivity activity;
    final FactoryDetailsActivity_ViewBinding binding;
    DetailsPhoneViewClickBinding(FactoryDetailsActivity_ViewBinding binding, FactoryDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        // The view argument is the only hint onClicks gets.
        activity.onClicks(view);
    }
}
