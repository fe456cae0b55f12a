/*
 * Routes debounced clicks on the expenditure summary store-name control into
 * ExpenditureSummaryActivity.onClicks, along with the clicked view.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpenditureSummaryStoreNameClickHandler extends DebouncingOnClickListener {
    final ExpenditureSummaryActivity_ViewBinding binding;

    final ExpenditureSummaryActivity activity;

    ExpenditureSummaryStoreNameClickHandler(ExpenditureSummaryActivity_ViewBinding binding, ExpenditureSummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only after ButterKnife's debounce has let the click through.
        activity.onClicks(view);
    }
}
