/*
 * Passes a debounced click from the product selection screen to SelectProductActivity.onClicks,
 * sending the clicked view along unchanged.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectProductClickListener extends DebouncingOnClickListener {
    final SelectProductActivity_ViewBinding binding;
    final SelectProductActivity target;

    SelectProductClickListener(SelectProductActivity_ViewBinding binding, SelectProductActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClicks(view);
    }
}
