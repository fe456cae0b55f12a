/*
 * Closes the given pay-type popup when its cancel control is tapped and changes nothing else;
 * unlike the ButterKnife listeners here, it has no debounce.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.zyyoona7.popup.EasyPopup;

/** PayTypeDisplayCallback 弹窗：取消 */
class SaleOrderPayTypePopupCancelClickListener implements View.OnClickListener {
    final PayTypeDisplayCallback outer;
    final EasyPopup popup;

    SaleOrderPayTypePopupCancelClickListener(PayTypeDisplayCallback outer, EasyPopup popup) {
        this.outer = outer;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
