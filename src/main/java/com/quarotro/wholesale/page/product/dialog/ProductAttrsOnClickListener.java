/*
 * A debounced click listener that forwards clicks to ProductAttrsDialog.onClicks. It holds both
 * the binding and the dialog.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductAttrsOnClickListener extends DebouncingOnClickListener {
    final ProductAttrsDialog_ViewBinding binding;
    final ProductAttrsDialog dialog;

    ProductAttrsOnClickListener(ProductAttrsDialog_ViewBinding binding, ProductAttrsDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Only clicks that pass the debounce window get here, so onClicks runs once per burst of
        // taps.
        dialog.onClicks(view);
    }
}
