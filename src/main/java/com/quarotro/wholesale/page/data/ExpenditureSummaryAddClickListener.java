/*
 * Routes a debounced click on the add control of the expenditure summary screen to
 * ExpenditureSummaryActivity.onClicks.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpenditureSummaryAddClickListener extends DebouncingOnClickListener {
          final ExpenditureSummaryActivity_ViewBinding binding;
          final ExpenditureSummaryActivity target;

          ExpenditureSummaryAddClickListener (ExpenditureSummaryActivity_ViewBinding binding, ExpenditureSummaryActivity target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * The view is passed unchanged, and the back control's listener calls the same onClicks,
           * so the view identifies the source.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
