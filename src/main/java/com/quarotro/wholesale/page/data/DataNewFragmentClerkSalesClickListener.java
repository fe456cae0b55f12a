/*
 * Forwards a debounced click on the clerk sales entry of DataNewFragment to the fragment's shared
 * onClicks handler.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DataNewFragmentClerkSalesClickListener extends DebouncingOnClickListener {
          final DataNewFragment_ViewBinding binding;
          final DataNewFragment target;

          DataNewFragmentClerkSalesClickListener (DataNewFragment_ViewBinding binding, DataNewFragment target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * The view is passed through unchanged, so onClicks can recognise which of the
           * fragment's entries was tapped.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
