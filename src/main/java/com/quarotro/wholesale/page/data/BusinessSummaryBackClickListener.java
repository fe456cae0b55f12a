/*
 * Routes a click on a business summary view to BusinessSummaryActivity.onClicks, the handler that
 * the other business summary click listeners here also call.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BusinessSummaryBackClickListener extends DebouncingOnClickListener {
          final BusinessSummaryActivity_ViewBinding binding;
          final BusinessSummaryActivity target;

          BusinessSummaryBackClickListener (BusinessSummaryActivity_ViewBinding binding, BusinessSummaryActivity target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * Runs only for clicks that ButterKnife's debouncing base class lets through, and passes
           * the view on unchanged.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
