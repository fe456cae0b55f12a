/*
 * Forwards a debounced click on the sale quantity type control to
 * BusinessSummaryActivity.onClicks, which receives clicks from every business summary listener in
 * this package.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BusinessSummarySaleQuantityTypeClickListener extends DebouncingOnClickListener {
          final BusinessSummaryActivity_ViewBinding binding;
          final BusinessSummaryActivity target;

          BusinessSummarySaleQuantityTypeClickListener (BusinessSummaryActivity_ViewBinding binding, BusinessSummaryActivity target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * The clicked view is passed through unchanged, so the shared handler can tell this
           * control apart from the others.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
