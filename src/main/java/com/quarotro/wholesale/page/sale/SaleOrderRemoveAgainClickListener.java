/*
 * Remove-and-reorder action of the full order popup. It closes the popup, sets the fragment's
 * isAgain flag and decrements its replenish count. It then requests deletion of the current sale
 * order by its id.
 */
package com.quarotro.wholesale.page.sale;

import android.text.TextUtils;
import android.view.View;

import com.zyyoona7.popup.EasyPopup;

import java.util.HashMap;
import java.util.Map;

/** SaleOrderFullPopupInitializer 弹窗：tv_remove_again 点击 */
class SaleOrderRemoveAgainClickListener implements View.OnClickListener {
    final SaleOrderFullPopupInitializer outer;
    final EasyPopup popup;

    SaleOrderRemoveAgainClickListener(SaleOrderFullPopupInitializer outer, EasyPopup popup) {
        this.outer = outer;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        // The flag and the count change happen before the id check, so they still apply when no
        // delete request is sent because the record or its salesOrderId is missing.
        outer.fragment.isAgain = true;
        outer.fragment.decrementReplenishCount();
        if (outer.fragment.saleRecord != null && !TextUtils.isEmpty(outer.fragment.saleRecord.getSalesOrderId())) {
            Map<String, Object> p = new HashMap<>();
            p.put("salesOrderId", outer.fragment.saleRecord.getSalesOrderId());
            outer.fragment.presenter.deleteSaleOrder(outer.fragment.context, p);
        }
    }
}
