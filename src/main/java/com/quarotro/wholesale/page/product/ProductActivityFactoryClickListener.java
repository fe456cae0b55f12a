/*
 * Forwards debounced clicks of a bound ProductActivity view to its onClicks handler.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Clicks are debounced, so rapid repeats do not call onClicks twice.
 */
class ProductActivityFactoryClickListener extends DebouncingOnClickListener {
    final ProductActivity_ViewBinding binding;
    final ProductActivity activity;

    ProductActivityFactoryClickListener(ProductActivity_ViewBinding productActivity_ViewBinding, ProductActivity productActivity) {
        binding = productActivity_ViewBinding;
        activity = productActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through, so one handler can tell every bound view apart.
        activity.onClicks(view);
    }
}
