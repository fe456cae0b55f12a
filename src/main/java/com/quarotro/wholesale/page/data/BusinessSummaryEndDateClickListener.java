/*
 * Forwards a debounced click on the end date control of the business summary screen to the
 * activity's shared onClicks handler.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BusinessSummaryEndDateClickListener extends DebouncingOnClickListener {
          final BusinessSummaryActivity_ViewBinding binding;
          final BusinessSummaryActivity target;

          BusinessSummaryEndDateClickListener (BusinessSummaryActivity_ViewBinding binding, BusinessSummaryActivity target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * The view is passed unchanged, and rapid repeat taps are filtered by the base class
           * before this runs.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
