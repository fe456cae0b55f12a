/*
 * Turns a tap on an attribute list item into a toggle of that item's checked state in
 * ProductAttrsDialog.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter.OnItemClickListener;

class ProductAttrsItemClickListener implements OnItemClickListener {
    final ProductAttrsDialog dialog;

    ProductAttrsItemClickListener(ProductAttrsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter position is passed on unchanged, so it must match an index in the dialog's
        // data.
        dialog.toggleChecked(position);
    }
}
