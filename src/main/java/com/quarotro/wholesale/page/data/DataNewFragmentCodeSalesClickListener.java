/*
 * Passes a debounced click on the code sales entry to DataNewFragment.onClicks, the handler shared
 * by the fragment's entries.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DataNewFragmentCodeSalesClickListener extends DebouncingOnClickListener {
          final DataNewFragment_ViewBinding binding;
          final DataNewFragment target;

          DataNewFragmentCodeSalesClickListener (DataNewFragment_ViewBinding binding, DataNewFragment target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * ButterKnife's base class drops rapid repeat taps, so a fast double tap reaches
           * onClicks only once.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
