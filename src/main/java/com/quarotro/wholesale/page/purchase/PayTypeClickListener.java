/*
 * Closes the payment-type popup given to the constructor whenever the view this listener is
 * attached to is clicked.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import com.zyyoona7.popup.EasyPopup;

class PayTypeClickListener implements View.OnClickListener {
    final PayTypePopupBinder binder;
    final EasyPopup popup;
    PayTypeClickListener(PayTypePopupBinder payTypePopupBinder, EasyPopup easyPopup) {
        this.binder = payTypePopupBinder;
        this.popup = easyPopup;
    }

    @Override
    public void onClick(View v) {
        this.popup.dismiss();
    }
}
