/*
 * Sends a debounced click on the store sales entry of DataNewFragment to the fragment's onClicks
 * handler.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DataNewFragmentStoreSalesClickListener extends DebouncingOnClickListener {
          final DataNewFragment_ViewBinding binding;
          final DataNewFragment target;

          DataNewFragmentStoreSalesClickListener (DataNewFragment_ViewBinding binding, DataNewFragment target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * The clicked view is forwarded unchanged; onClicks is shared by all eight
           * DataNewFragment entry listeners in this package.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
