/*
 * Sends debounced clicks from the warehousing-amount control into
 * BusinessSummaryActivity.onClicks, the same entry point its storage-quantity counterpart uses,
 * and passes the clicked view along.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BusinessSummaryWarehousingAmountTypeClickHandler extends DebouncingOnClickListener {
    final BusinessSummaryActivity_ViewBinding binding;

    final BusinessSummaryActivity activity;

    BusinessSummaryWarehousingAmountTypeClickHandler(BusinessSummaryActivity_ViewBinding binding, BusinessSummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged.
        activity.onClicks(view);
    }
}
