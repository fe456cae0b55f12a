package com.quarotro.wholesale.page.stock;

import android.view.View;

import com.quarotro.wholesale.util.PopupUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 盘点处理 confirmed: the pending count orders are applied to stock (163).
 */
class ZeroDebtConfirmListener implements PopupUtil.BabushkaCallback {
    final StockPdOrderFragment fragment;

    ZeroDebtConfirmListener(StockPdOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAffirm(View view) {
        Map<String, Object> params = new HashMap<>();
        // pendingOrderIds ends with a comma, e.g. "12,15,".
        String ids = fragment.pendingOrderIds;
        params.put("stockCheckFlowId", ids.endsWith(",") ? ids.substring(0, ids.length() - 1) : ids);
        fragment.presenter.handleStockCheck(fragment.getContext(), params);
    }
}
