/*
 * Routes a debounced click on a third store sales control to StoreSalesActivity.onClicks; the view
 * tells the handler which control fired.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreSalesClickListener3 extends DebouncingOnClickListener {
      final StoreSalesActivity_ViewBinding binding;
      final StoreSalesActivity target;

      StoreSalesClickListener3 (StoreSalesActivity_ViewBinding binding, StoreSalesActivity target) {
        this.binding = binding;
        this.target = target;
      }

      @Override
      public void doClick(View view) {
        target.onClicks(view);
      }
    }
