/*
 * Shows the count grid for one product picked from the uncounted list and applies it on confirm.
 * The dialog is stored on the fragment before setupWeightNote fills the grid from colourAttrs,
 * sizeAttrs and stockAttrList. Confirm walks those same three lists, so stockAttrList row i must
 * belong to colourAttrs[i] and its cell j to sizeAttrs[j]. Confirm then merges the product,
 * refreshes the list and dismisses, in that order.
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
 * The count grid of one product found from the uncounted list. Confirm writes each cell's count
 * into the matching SKU (an empty cell counts 0) and merges the product into the check
 * (insertOrMergeProduct).
 */
class StockInputDialogListener implements PopupUtil.OnDialogViewListener {
    final StockWpProdFragment fragment;
    final ProductInfoListBean product;

    StockInputDialogListener(StockWpProdFragment fragment, ProductInfoListBean product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public void getDialogView(View dialogView, final TDialog dialog) {
        // Held on the fragment while open; StockInputButtonListener sets it back to null on
        // dismiss.
        fragment.inputDialog = dialog;
        WeightNoteView noteView = dialogView.findViewById(R.id.note_view);
        EditText etComment = dialogView.findViewById(R.id.et_comment);
        // The title joins code and name with a comma, e.g. "B7,Coat".
        fragment.setupWeightNote(noteView, product.getProductCode() + "," + product.getProductName(), etComment);
        dialogView.findViewById(R.id.beta_cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.beta_confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ProductInfoListBean.ToPendSkuAttrsBean sku : product.getToPendSkuAttrs()) {
                    // Each SKU restarts at "0", so an empty or missing cell never leaves a stale
                    // count.
                    sku.setStock("0");
                    for (int i = 0; i < fragment.colourAttrs.size(); i++) {
                        for (int j = 0; j < fragment.sizeAttrs.size(); j++) {
                            // Needs stockAttrList to cover every colour row and size column, or an
                            // index error is thrown.
                            String stock = fragment.stockAttrList.get(i).getListRow().get(j).getStock();
                            // A cell counts only when both ids match the SKU and the text is
                            // non-empty; if ids repeat, the last match wins.
                            if (fragment.colourAttrs.get(i).getAttrId().equals(sku.getColourId()) && fragment.sizeAttrs.get(j).getAttrId().equals(sku.getSizeId())
                                    && !TextUtils.isEmpty(stock)) {
                                sku.setStock(stock);
                            }
                        }
                    }
                }
                // The SKU counts are set before insertOrMergeProduct reads the product.
                fragment.insertOrMergeProduct(product);
                fragment.refreshProductList();
                dialog.dismiss();
            }
        });
    }
}
