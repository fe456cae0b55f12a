/*
 * Sends a debounced click to the details activity's onClicks along with the clicked view;
 * ButterKnife ignores a second click that arrives right after the first.
 */
package com.quarotro.wholesale.page.factory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsEndDateViewClickBinding extends DebouncingOnClickListener {
    final FactoryDetailsActivity activity;
    final FactoryDetailsActivity_ViewBinding binding;
    DetailsEndDateViewClickBinding(FactoryDetailsActivity_ViewBinding binding, FactoryDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        // Which action runs is decided inside onClicks from this view.
        activity.onClicks(view);
    }
}
