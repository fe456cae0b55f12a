/*
 * Forwards debounced clicks on the clerk sales start-date control to ClerkSalesActivity.onClicks,
 * along with the clicked view.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClerkSalesStartDateClickHandler extends DebouncingOnClickListener {
    final ClerkSalesActivity_ViewBinding binding;

    final ClerkSalesActivity activity;

    ClerkSalesStartDateClickHandler(ClerkSalesActivity_ViewBinding binding, ClerkSalesActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife has already dropped rapid repeat taps by the time this runs.
        activity.onClicks(view);
    }
}
