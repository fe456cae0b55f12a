package com.quarotro.wholesale.page.factory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced relay into onClicks. The stored binding is only held, never used in the click.
 */
class FactoryViewClickBinding2 extends DebouncingOnClickListener {
    final FactoryActivity activity;
    final FactoryActivity_ViewBinding binding;
    FactoryViewClickBinding2(FactoryActivity_ViewBinding binding, FactoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }
}
