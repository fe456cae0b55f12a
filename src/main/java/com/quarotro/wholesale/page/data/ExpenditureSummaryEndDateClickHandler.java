/*
 * Relays debounced clicks on the expenditure summary end-date control to
 * ExpenditureSummaryActivity.onClicks and passes the clicked view. ButterKnife filters repeat taps
 * in quick succession first.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpenditureSummaryEndDateClickHandler extends DebouncingOnClickListener {
    final ExpenditureSummaryActivity_ViewBinding binding;

    final ExpenditureSummaryActivity activity;

    ExpenditureSummaryEndDateClickHandler(ExpenditureSummaryActivity_ViewBinding binding, ExpenditureSummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }
}
