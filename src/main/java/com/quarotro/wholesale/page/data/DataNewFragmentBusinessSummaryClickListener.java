/*
 * Routes a debounced click on the business summary entry of DataNewFragment to the fragment's
 * onClicks method.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DataNewFragmentBusinessSummaryClickListener extends DebouncingOnClickListener {
          final DataNewFragment_ViewBinding binding;
          final DataNewFragment target;

          DataNewFragmentBusinessSummaryClickListener (DataNewFragment_ViewBinding binding, DataNewFragment target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * All DataNewFragment entry listeners call this one onClicks, so the view passed here
           * identifies the entry.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
