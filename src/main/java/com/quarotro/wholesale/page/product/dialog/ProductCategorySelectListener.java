/*
 * Starts deleting a category on long press by remembering the pressed row and asking the dialog to
 * confirm.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter.ItemLongClickListener;

class ProductCategorySelectListener implements ItemLongClickListener {
    final ProductCategoryDialog dialog;

    ProductCategorySelectListener(ProductCategoryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // The position is stored before confirmDelete, so that ProductCategoryConfirmListener can
        // read it later.
        dialog.pendingDeletePosition = position;
        dialog.confirmDelete();
    }
}
