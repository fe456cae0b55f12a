package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.util.PopupUtil;

/**
 * The category dialog closed: it is no longer the one a pick closes.
 */
class SelectTypeCancelListener implements PopupUtil.OnDismissListener {
    final StockPdOrderFragment fragment;

    SelectTypeCancelListener(StockPdOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.stockDialog = null;
    }
}
