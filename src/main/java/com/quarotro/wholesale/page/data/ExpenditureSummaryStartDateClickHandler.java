/*
 * Forwards debounced clicks on the expenditure summary start-date control to
 * ExpenditureSummaryActivity.onClicks, the entry point it shares with the end-date and store-name
 * handlers.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpenditureSummaryStartDateClickHandler extends DebouncingOnClickListener {
    final ExpenditureSummaryActivity_ViewBinding binding;

    final ExpenditureSummaryActivity activity;

    ExpenditureSummaryStartDateClickHandler(ExpenditureSummaryActivity_ViewBinding binding, ExpenditureSummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged.
        activity.onClicks(view);
    }
}
