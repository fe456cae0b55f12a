/*
 * Sends a debounced click on the store name control of the business summary screen to
 * BusinessSummaryActivity.onClicks.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BusinessSummaryStoreNameClickListener extends DebouncingOnClickListener {
          final BusinessSummaryActivity_ViewBinding binding;
          final BusinessSummaryActivity target;

          BusinessSummaryStoreNameClickListener (BusinessSummaryActivity_ViewBinding binding, BusinessSummaryActivity target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * The base class drops rapid repeat taps, and the view is passed unchanged so onClicks
           * can identify the source.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
