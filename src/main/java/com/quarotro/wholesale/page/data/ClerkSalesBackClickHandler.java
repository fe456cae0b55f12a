/*
 * Routes debounced clicks on the clerk sales back control to ClerkSalesActivity.onClicks.
 * ButterKnife filters out rapid repeat taps before doClick runs.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClerkSalesBackClickHandler extends DebouncingOnClickListener {
    final ClerkSalesActivity_ViewBinding binding;

    final ClerkSalesActivity activity;

    ClerkSalesBackClickHandler(ClerkSalesActivity_ViewBinding binding, ClerkSalesActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Hands over the clicked view unchanged.
        activity.onClicks(view);
    }
}
