package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.util.PopupUtil;

/**
 * The stock detail closed: the next product starts with an empty SKU list.
 */
class DetailDialogCloseListener implements PopupUtil.OnDismissListener {
    final StockZlFragment fragment;

    DetailDialogCloseListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.detailSkuList = null;
    }
}
