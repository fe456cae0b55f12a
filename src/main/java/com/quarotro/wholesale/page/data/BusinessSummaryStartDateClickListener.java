/*
 * Hands a debounced click on the start date control of the business summary screen to the
 * activity's common onClicks method.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BusinessSummaryStartDateClickListener extends DebouncingOnClickListener {
          final BusinessSummaryActivity_ViewBinding binding;
          final BusinessSummaryActivity target;

          BusinessSummaryStartDateClickListener (BusinessSummaryActivity_ViewBinding binding, BusinessSummaryActivity target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * ButterKnife's debouncing base class calls this once per accepted tap, and the clicked
           * view goes to onClicks unchanged.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
