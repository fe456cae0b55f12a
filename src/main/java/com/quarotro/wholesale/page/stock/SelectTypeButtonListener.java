/*
 * Clears the uncounted-products fragment's typeDialog reference when that category dialog is
 * dismissed.
 */
package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.util.PopupUtil;

/**
 * The category dialog of the uncounted products closed.
 */
class SelectTypeButtonListener implements PopupUtil.OnDismissListener {
    final StockWpProdFragment fragment;

    SelectTypeButtonListener(StockWpProdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // Dropping the reference leaves the fragment holding no dismissed dialog.
        fragment.typeDialog = null;
    }
}
