/*
 * Applies quantity changes from the size list to the stock data. With the multi-select switch off,
 * only the tapped AttrItemBean changes. With it on, row i of every checked color changes, so each
 * checked color needs at least i + 1 rows. Stock values are strings parsed with Integer.parseInt,
 * so a non-numeric stock throws NumberFormatException.
 */
package com.quarotro.wholesale.page.purchase.dialog;

import com.quarotro.wholesale.adapter.ProdStockSizeAdapter;
import com.quarotro.wholesale.bean.AttrItemBean;

/**
 * 库存数量变化监听器
 */
class StockSizeChangeListener implements ProdStockSizeAdapter.OnStockSizeListener {
    final PurchaseStockDialog dialog;

    StockSizeChangeListener(PurchaseStockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdd(int i, AttrItemBean bean) {
        if (!dialog.switchView.isChecked()) {
            bean.setStock((Integer.parseInt(bean.getStock()) + 1) + "");
        } else {
            for (int h = 0; h < dialog.stockAttrs.size(); h++) {
                if (dialog.stockAttrs.get(h).isCheck()) {
                    // For example, a stock of "4" becomes "5" in each checked color.
                    int num = (Integer.parseInt(dialog.stockAttrs.get(h).getListRow().get(i).getStock()) + 1);
                    dialog.stockAttrs.get(h).getListRow().get(i).setStock(num + "");
                }
            }
        }
        // Both adapters are redrawn from the shared lists after the change.
        if (dialog.colorAdapter != null) {
            dialog.colorAdapter.setDatas(dialog.stockAttrs);
        }
        if (dialog.sizeAdapter != null) {
            dialog.sizeAdapter.setDatas(dialog.attrItems);
        }
    }

    @Override
    public void onStockChanged(int i, AttrItemBean bean, String num) {
        if (!dialog.switchView.isChecked()) {
            // The typed text is stored as is, without parsing, and only the color adapter is
            // refreshed afterwards.
            bean.setStock(num);
        } else {
            for (int h = 0; h < dialog.stockAttrs.size(); h++) {
                if (dialog.stockAttrs.get(h).isCheck()) {
                    dialog.stockAttrs.get(h).getListRow().get(i).setStock(num);
                }
            }
        }
        if (dialog.colorAdapter != null) {
            dialog.colorAdapter.setDatas(dialog.stockAttrs);
        }
    }

    @Override
    public void onReduce(int i, AttrItemBean bean) {
        if (!dialog.switchView.isChecked()) {
            int qty = Integer.parseInt(bean.getStock());
            // When editable is true, the quantity stops at 0. When it is false, the quantity can
            // drop below zero, so 0 becomes -1.
            if (dialog.editable && qty == 0) {
                return;
            }
            bean.setStock((qty - 1) + "");
        } else {
            for (int h = 0; h < dialog.stockAttrs.size(); h++) {
                if (dialog.stockAttrs.get(h).isCheck()) {
                    int qty = Integer.parseInt(dialog.stockAttrs.get(h).getListRow().get(i).getStock());
                    // The continue skips only this color; other checked colors are still reduced.
                    if (dialog.editable && qty == 0) {
                        continue;
                    }
                    qty--;
                    dialog.stockAttrs.get(h).getListRow().get(i).setStock(qty + "");
                }
            }
        }
        if (dialog.colorAdapter != null) {
            dialog.colorAdapter.setDatas(dialog.stockAttrs);
        }
        if (dialog.sizeAdapter != null) {
            dialog.sizeAdapter.setDatas(dialog.attrItems);
        }
    }
}
