/*
 * Forwards a debounced click on the back control of the expenditure summary screen to the
 * activity's shared onClicks handler.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpenditureSummaryBackClickListener extends DebouncingOnClickListener {
          final ExpenditureSummaryActivity_ViewBinding binding;
          final ExpenditureSummaryActivity target;

          ExpenditureSummaryBackClickListener (ExpenditureSummaryActivity_ViewBinding binding, ExpenditureSummaryActivity target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * ButterKnife's debouncing base class filters rapid repeat taps, so onClicks sees one
           * call for a fast double tap.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
