/*
 * Forwards a debounced click on the expenditure summary entry of DataNewFragment to the fragment's
 * shared onClicks method.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DataNewFragmentExpenditureSummaryClickListener extends DebouncingOnClickListener {
          final DataNewFragment_ViewBinding binding;
          final DataNewFragment target;

          DataNewFragmentExpenditureSummaryClickListener (DataNewFragment_ViewBinding binding, DataNewFragment target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * The view goes to onClicks unchanged, so that handler can tell this entry from the
           * other DataNewFragment entries.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
