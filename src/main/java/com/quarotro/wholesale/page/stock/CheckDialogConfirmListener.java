/*
 * Builds the count dialog for one product once PopupUtil supplies its view: the dialog is kept on
 * StockPdOrderFragment, setupStockTable fills the grid under a "code,name" title, and cancel and
 * confirm are wired. Confirm reads attrRows, whose rows follow colours and whose cells follow
 * sizes, copies each cell's count into the SKU with the same colour and size ids, then moves the
 * product to the front of checkedProducts and refreshes that list.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;
import android.widget.EditText;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.util.PopupUtil;
import com.timmy.tdialog.TDialog;

import www.linwg.org.WeightNoteView;

/**
 * The count grid of one product (colours by sizes). Confirm writes each cell's count into the
 * matching SKU and puts the product at the top of the counted list.
 */
class CheckDialogConfirmListener implements PopupUtil.OnDialogViewListener {
    final StockPdOrderFragment fragment;
    final ProductInfoListBean product;

    CheckDialogConfirmListener(StockPdOrderFragment fragment, ProductInfoListBean product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public void getDialogView(View dialogView, final TDialog dialog) {
        // Kept on the fragment for as long as this dialog is open, so other fragment code can
        // reach it.
        fragment.stockDialog = dialog;
        WeightNoteView noteView = dialogView.findViewById(R.id.note_view);
        EditText etComment = dialogView.findViewById(R.id.et_comment);
        fragment.setupStockTable(noteView, product.getProductCode() + "," + product.getProductName(), etComment);
        dialogView.findViewById(R.id.beta_cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.beta_confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < fragment.colours.size(); i++) {
                    for (int j = 0; j < fragment.sizes.size(); j++) {
                        // Every SKU is scanned for each cell, so a cell with no matching SKU
                        // changes nothing; with 3 colours and 4 sizes, each SKU is compared 12
                        // times.
                        for (ProductInfoListBean.ToPendSkuAttrsBean sku : product.getToPendSkuAttrs()) {
                            if (fragment.colours.get(i).getAttrId().equals(sku.getColourId()) && fragment.sizes.get(j).getAttrId().equals(sku.getSizeId())) {
                                sku.setStock(fragment.attrRows.get(i).getListRow().get(j).getStock());
                            }
                        }
                    }
                }
                // Walking backwards keeps the remaining indices valid while removing, so every
                // earlier copy of this product id goes before the single reinsert at index 0.
                for (int i = fragment.checkedProducts.size() - 1; i >= 0; i--) {
                    if (product.getProductId().equals(fragment.checkedProducts.get(i).getProductId())) {
                        fragment.checkedProducts.remove(i);
                    }
                }
                fragment.checkedProducts.add(0, product);
                fragment.updateCheckList();
                dialog.dismiss();
            }
        });
    }
}
