/*
 * Forwards a debounced click on a store sales control to StoreSalesActivity.onClicks, the method
 * the other store sales click listeners also call.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreSalesClickListener extends DebouncingOnClickListener {
      final StoreSalesActivity_ViewBinding binding;
      final StoreSalesActivity target;

      StoreSalesClickListener (StoreSalesActivity_ViewBinding binding, StoreSalesActivity target) {
        this.binding = binding;
        this.target = target;
      }

      @Override
      public void doClick(View view) {
        target.onClicks(view);
      }
    }
