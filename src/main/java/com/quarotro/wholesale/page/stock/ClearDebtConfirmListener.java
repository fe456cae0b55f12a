package com.quarotro.wholesale.page.stock;

import android.view.View;

import com.quarotro.wholesale.util.PopupUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 余款清零 confirmed: the pending count orders are cleared to zero on the server (162).
 */
class ClearDebtConfirmListener implements PopupUtil.BabushkaCallback {
    final StockPdOrderFragment fragment;

    ClearDebtConfirmListener(StockPdOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAffirm(View view) {
        Map<String, Object> params = new HashMap<>();
        // pendingOrderIds ends with a comma, e.g. "12,15,".
        String ids = fragment.pendingOrderIds;
        params.put("stockCheckFlowId", ids.endsWith(",") ? ids.substring(0, ids.length() - 1) : ids);
        fragment.presenter.clearingZero(fragment.getContext(), params);
    }
}
