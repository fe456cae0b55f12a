/*
 * Turns a long press on an attribute list item into a removal attempt in ProductAttrsDialog.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter.ItemLongClickListener;

class ProductAttrsItemLongClickListener implements ItemLongClickListener {
    final ProductAttrsDialog dialog;

    ProductAttrsItemLongClickListener(ProductAttrsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // Passes the adapter position; any confirmation or checks are left to tryRemoveItem.
        dialog.tryRemoveItem(position);
    }
}
