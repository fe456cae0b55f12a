/*
 * Relays debounced clicks on the clerk sales end-date control to ClerkSalesActivity.onClicks, the
 * same handler that the back, start-date and store-name controls feed.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClerkSalesEndDateClickHandler extends DebouncingOnClickListener {
    final ClerkSalesActivity_ViewBinding binding;

    final ClerkSalesActivity activity;

    ClerkSalesEndDateClickHandler(ClerkSalesActivity_ViewBinding binding, ClerkSalesActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passes the view straight through.
        activity.onClicks(view);
    }
}
