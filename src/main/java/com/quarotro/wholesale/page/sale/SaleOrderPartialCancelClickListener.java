/*
 * Cancel action of the partial order popup. It only dismisses the popup and leaves the order and
 * the fragment unchanged.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.zyyoona7.popup.EasyPopup;

/** SaleOrderPartialPopupInitializer 弹窗：取消 */
class SaleOrderPartialCancelClickListener implements View.OnClickListener {
    final SaleOrderPartialPopupInitializer outer;
    final EasyPopup popup;

    SaleOrderPartialCancelClickListener(SaleOrderPartialPopupInitializer outer, EasyPopup popup) {
        this.outer = outer;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
