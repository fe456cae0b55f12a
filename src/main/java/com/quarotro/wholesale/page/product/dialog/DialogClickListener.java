/*
 * Forwards clicks to ProductStockDialog.onClicks on the dialog it was built with, after
 * ButterKnife's debouncing ignores clicks that follow too closely.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DialogClickListener extends DebouncingOnClickListener {
    final ProductStockDialog_ViewBinding binding;
    final ProductStockDialog target;

    DialogClickListener(ProductStockDialog_ViewBinding binding, ProductStockDialog dialog) {
        this.binding = binding;
        this.target = dialog;
    }

    @Override
    public void doClick(View view) {
        this.target.onClicks(view);
    }
}
