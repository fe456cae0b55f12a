/*
 * A debounced click handler for ProductAttrsDialog's views that forwards each accepted click to
 * the dialog's onClicks.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductAttrsDebouncedClickListener extends DebouncingOnClickListener {
    final ProductAttrsDialog_ViewBinding binding;
    final ProductAttrsDialog dialog;

    ProductAttrsDebouncedClickListener(ProductAttrsDialog_ViewBinding binding, ProductAttrsDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
     * thread, so a rapid double tap reaches onClicks once.
     */
    @Override
    public void doClick(View view) {
        dialog.onClicks(view);
    }
}
