/*
 * Passes debounced clicks on the clerk sales store-name control to ClerkSalesActivity.onClicks.
 * Picking a shop from the list is handled by ClerkSalesShopSelectListener.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClerkSalesStoreNameClickHandler extends DebouncingOnClickListener {
    final ClerkSalesActivity_ViewBinding binding;

    final ClerkSalesActivity activity;

    ClerkSalesStoreNameClickHandler(ClerkSalesActivity_ViewBinding binding, ClerkSalesActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }
}
