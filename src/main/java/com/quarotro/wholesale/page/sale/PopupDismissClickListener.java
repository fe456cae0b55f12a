package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.zyyoona7.popup.EasyPopup;

/**
 * PopupWindow的View触发 dismiss
 */
class PopupDismissClickListener implements View.OnClickListener {
    final PaymentAmountPopupCallback host;
    final EasyPopup popup;

    PopupDismissClickListener(PaymentAmountPopupCallback host, EasyPopup popup) {
        this.host = host;
        this.popup = popup;
    }

    /**
     * Attached to lin_pay_type by PaymentAmountPopupCallback. A click there only calls popup.dismiss().
     */
    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
