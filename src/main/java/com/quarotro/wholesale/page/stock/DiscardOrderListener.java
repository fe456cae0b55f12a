/*
 * When the user confirms the popup, asks the count-order fragment's presenter to remove the stock
 * check identified by the fragment's current flow id.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import com.quarotro.wholesale.util.PopupUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Voiding the open count order confirmed (164).
 */
class DiscardOrderListener implements PopupUtil.BabushkaCallback {
    final StockPdOrderFragment fragment;

    DiscardOrderListener(StockPdOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAffirm(View view) {
        Map<String, Object> params = new HashMap<>();
        // The id is read when the user confirms, not when the listener is built, so the fragment
        // must hold it by then.
        params.put("stockCheckFlowId", fragment.stockCheckFlowId);
        fragment.presenter.removeStockCheck(fragment.getContext(), params);
    }
}
