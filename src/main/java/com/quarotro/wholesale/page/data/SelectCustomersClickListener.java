/*
 * Forwards a debounced click from the customer selection screen to
 * SelectCustomersActivity.onClicks.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCustomersClickListener extends DebouncingOnClickListener {
    final SelectCustomersActivity_ViewBinding binding;
    final SelectCustomersActivity target;

    SelectCustomersClickListener(SelectCustomersActivity_ViewBinding binding, SelectCustomersActivity target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The clicked view is passed unchanged, and ButterKnife's base class drops rapid repeat taps
     * first.
     */
    @Override
    public void doClick(View view) {
        target.onClicks(view);
    }
}
