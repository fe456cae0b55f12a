/*
 * Passes a debounced click on the sale amount type control to BusinessSummaryActivity.onClicks,
 * the same entry point the other business summary controls use.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BusinessSummarySaleAmountTypeClickListener extends DebouncingOnClickListener {
          final BusinessSummaryActivity_ViewBinding binding;
          final BusinessSummaryActivity target;

          BusinessSummarySaleAmountTypeClickListener (BusinessSummaryActivity_ViewBinding binding, BusinessSummaryActivity target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * Taps that arrive too quickly after the previous one are dropped by the base class, so
           * this forwards at most one of them.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
