/*
 * Sends a debounced click on the customer arrears entry of DataNewFragment to the fragment's
 * onClicks method.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DataNewFragmentCustomerArrearsClickListener extends DebouncingOnClickListener {
          final DataNewFragment_ViewBinding binding;
          final DataNewFragment target;

          DataNewFragmentCustomerArrearsClickListener (DataNewFragment_ViewBinding binding, DataNewFragment target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * The clicked view is forwarded unchanged; onClicks also receives the clicks from the
           * fragment's other entries.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
