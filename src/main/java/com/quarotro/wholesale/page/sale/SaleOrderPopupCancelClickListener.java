/*
 * Cancel action of the full order popup. It only dismisses the popup and leaves the order, the
 * fragment and its flags unchanged.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.zyyoona7.popup.EasyPopup;

/** SaleOrderFullPopupInitializer 弹窗：取消 */
class SaleOrderPopupCancelClickListener implements View.OnClickListener {
    final SaleOrderFullPopupInitializer outer;
    final EasyPopup popup;

    SaleOrderPopupCancelClickListener(SaleOrderFullPopupInitializer outer, EasyPopup popup) {
        this.outer = outer;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
