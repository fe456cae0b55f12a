/*
 * Routes taps on a size row's plus and minus images to the dialog according to the switch state.
 * On changes every color flagged for stock editing by one, and off changes only the selected
 * color. Taps on any other child id do nothing.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class StockItemClickListener implements BaseRecyclerAdapter.OnItemChildClickListener {
    final ProductStockDialog dialog;

    StockItemClickListener(ProductStockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int i) {
        // i is the size row's position and is passed on as the size index.
        switch (view.getId()) {
            case R.id.iv_add:
                if (dialog.swColorSelection.isChecked()) {
                    dialog.increaseStock(i);
                    return;
                } else {
                    dialog.increaseSizeStock(i);
                    return;
                }
            case R.id.iv_reduce:
                if (dialog.swColorSelection.isChecked()) {
                    dialog.decreaseStock(i);
                    return;
                } else {
                    dialog.decreaseSizeStock(i);
                    return;
                }
            default:
                return;
        }
    }
}
