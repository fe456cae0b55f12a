/*
 * Passes a debounced click on the operating profit entry to DataNewFragment.onClicks, the handler
 * every fragment entry listener calls.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DataNewFragmentOperatingProfitClickListener extends DebouncingOnClickListener {
          final DataNewFragment_ViewBinding binding;
          final DataNewFragment target;

          DataNewFragmentOperatingProfitClickListener (DataNewFragment_ViewBinding binding, DataNewFragment target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * Rapid repeat taps are dropped by the base class before this runs, and the view is
           * passed on as is.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
