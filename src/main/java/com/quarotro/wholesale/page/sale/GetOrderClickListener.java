package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.zyyoona7.popup.EasyPopup;

/**
 * Popup item that calls popup.dismiss() first and then hands off to the fragment's onPendingOrderClick.
 */
class GetOrderClickListener implements View.OnClickListener {
    final SalePopupCallback host;
    final EasyPopup popup;

    GetOrderClickListener(SalePopupCallback host, EasyPopup popup) {
        this.host = host;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        host.fragment.onPendingOrderClick();
    }
}
