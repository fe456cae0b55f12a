package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.zyyoona7.popup.e_2;

/**
 * Popup item that calls popup.b() first and then hands off to the fragment's onPendingOrderClick.
 */
class GetOrderClickListener implements View.OnClickListener {
    final SalePopupCallback host;
    final e_2 popup;

    GetOrderClickListener(SalePopupCallback host, e_2 popup) {
        this.host = host;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.b();
        host.fragment.onPendingOrderClick();
    }
}
