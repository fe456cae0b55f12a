/*
 * Sends a debounced click on a second store sales control to the activity's shared onClicks
 * handler, passing the view unchanged.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreSalesClickListener2 extends DebouncingOnClickListener {
      final StoreSalesActivity_ViewBinding binding;
      final StoreSalesActivity target;

      StoreSalesClickListener2 (StoreSalesActivity_ViewBinding binding, StoreSalesActivity target) {
        this.binding = binding;
        this.target = target;
      }

      @Override
      public void doClick(View view) {
        target.onClicks(view);
      }
    }
