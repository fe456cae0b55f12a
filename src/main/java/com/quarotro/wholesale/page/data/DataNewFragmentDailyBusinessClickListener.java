/*
 * Routes a debounced click on the daily business entry of DataNewFragment to the fragment's common
 * onClicks handler.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DataNewFragmentDailyBusinessClickListener extends DebouncingOnClickListener {
          final DataNewFragment_ViewBinding binding;
          final DataNewFragment target;

          DataNewFragmentDailyBusinessClickListener (DataNewFragment_ViewBinding binding, DataNewFragment target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * Only taps accepted by the debouncing base class get here, and the view is passed to
           * onClicks unchanged.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
