/*
 * Sends a debounced click from the collection type control to BusinessSummaryActivity.onClicks.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BusinessSummaryCollectionTypeClickListener extends DebouncingOnClickListener {
          final BusinessSummaryActivity_ViewBinding binding;
          final BusinessSummaryActivity target;

          BusinessSummaryCollectionTypeClickListener (BusinessSummaryActivity_ViewBinding binding, BusinessSummaryActivity target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * The view is handed over as is, so onClicks receives the same view as the other
           * business summary listeners and can tell which one fired.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
