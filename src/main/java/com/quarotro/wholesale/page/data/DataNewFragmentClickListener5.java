package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every click the debounce lets through to target.onClicks, leaving the View untouched
 * for it.
 */
class DataNewFragmentClickListener5 extends DebouncingOnClickListener {
          final DataNewFragment_ViewBinding binding;
          final DataNewFragment target;

          DataNewFragmentClickListener5 (DataNewFragment_ViewBinding binding, DataNewFragment target) {
            this.binding = binding;
            this.target = target;
          }

          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
