/*
 * Builds the count-grid dialog for one product on the new-count screen and wires its two buttons.
 * It first stores the dialog on the fragment, then fills the grid through setupStockTable, which
 * reads the fragment's colours, sizes and attrRows. Confirm reads those same lists: row i of
 * attrRows pairs with colours[i] and cell j with sizes[j]. Confirm then updates the SKUs, merges
 * the product, refreshes the list and dismisses, in that order.
 */
package com.quarotro.wholesale.page.stock;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.util.PopupUtil;
import com.timmy.tdialog.TDialog;

import www.linwg.org.WeightNoteView;

/**
 * The count grid of one product in the new count. Confirm writes each cell's count into the
 * matching SKU (an empty cell counts 0) and merges the product into the list (addProdToStock).
 */
class StockDialogConfirmListener implements PopupUtil.OnDialogViewListener {
    final StockAddPdFragment fragment;
    final ProductInfoListBean prod;

    StockDialogConfirmListener(StockAddPdFragment fragment, ProductInfoListBean prod) {
        this.fragment = fragment;
        this.prod = prod;
    }

    @Override
    public void getDialogView(View dialogView, final TDialog dialog) {
        fragment.stockDialog = dialog;
        WeightNoteView noteView = dialogView.findViewById(R.id.note_view);
        EditText etInput = dialogView.findViewById(R.id.et_comment);
        // The grid title is the code and name joined by a comma, e.g. "A12" and "Shirt" give
        // "A12,Shirt".
        fragment.setupStockTable(noteView, prod.getProductCode() + "," + prod.getProductName(), etInput);
        dialogView.findViewById(R.id.beta_cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.beta_confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ProductInfoListBean.ToPendSkuAttrsBean sku : prod.getToPendSkuAttrs()) {
                    // Reset first so a SKU with no matching cell, or only an empty one, ends at
                    // "0" rather than keeping an earlier count.
                    sku.setStock("0");
                    for (int i = 0; i < fragment.colours.size(); i++) {
                        for (int j = 0; j < fragment.sizes.size(); j++) {
                            // attrRows needs at least colours.size() rows, each with at least
                            // sizes.size() cells, or this get throws.
                            String stock = fragment.attrRows.get(i).getListRow().get(j).getStock();
                            // E.g. for a SKU with colour id 5 and size id 9, only the cell in
                            // colour 5's row and size 9's column passes; if that cell is "" the
                            // SKU stays "0".
                            if (fragment.colours.get(i).getAttrId().equals(sku.getColourId()) && fragment.sizes.get(j).getAttrId().equals(sku.getSizeId())
                                    && !TextUtils.isEmpty(stock)) {
                                sku.setStock(stock);
                            }
                        }
                    }
                }
                // SKU counts are written before addProdToStock so the merged product carries them.
                fragment.addProdToStock(prod);
                fragment.refreshProdList();
                dialog.dismiss();
            }
        });
    }
}
