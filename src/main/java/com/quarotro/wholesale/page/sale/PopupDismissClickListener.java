package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.zyyoona7.popup.e_2;

/**
 * PopupWindow的View触发 dismiss
 */
class PopupDismissClickListener implements View.OnClickListener {
    final PaymentAmountPopupCallback host;
    final e_2 popup;

    PopupDismissClickListener(PaymentAmountPopupCallback host, e_2 popup) {
        this.host = host;
        this.popup = popup;
    }

    /**
     * Attached to lin_pay_type by PaymentAmountPopupCallback. A click there only calls popup.b().
     */
    @Override
    public void onClick(View v) {
        popup.b();
    }
}
