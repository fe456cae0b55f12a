package com.quarotro.wholesale.page.factory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced relay. All five detail bindings forward to onClicks, which must dispatch by view.
 */
class DetailsViewClickBinding1 extends DebouncingOnClickListener {
    final FactoryDetailsActivity activity;
    final FactoryDetailsActivity_ViewBinding binding;
    DetailsViewClickBinding1(FactoryDetailsActivity_ViewBinding binding, FactoryDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }
}
