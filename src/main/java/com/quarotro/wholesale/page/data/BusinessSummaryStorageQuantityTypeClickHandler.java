/*
 * Passes debounced clicks to BusinessSummaryActivity.onClicks, handing over the clicked view so
 * one activity method serves this control and its sibling handlers.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BusinessSummaryStorageQuantityTypeClickHandler extends DebouncingOnClickListener {
    final BusinessSummaryActivity_ViewBinding binding;

    final BusinessSummaryActivity activity;

    BusinessSummaryStorageQuantityTypeClickHandler(BusinessSummaryActivity_ViewBinding binding, BusinessSummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs on the main thread once the debounce check has let the click through.
        activity.onClicks(view);
    }
}
