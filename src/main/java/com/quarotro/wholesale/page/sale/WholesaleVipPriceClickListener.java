/*
 * Click handler for the tv_d_price item: closes the popup, sets the fragment's priceType to 3 and
 * shows 大客价 in tvCustomPrice.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.zyyoona7.popup.EasyPopup;

class WholesaleVipPriceClickListener implements View.OnClickListener {
    final AddCustomPricePopupCallback host;
    final EasyPopup popup;

    WholesaleVipPriceClickListener(AddCustomPricePopupCallback host, EasyPopup popup) {
        this.host = host;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        host.fragment.priceType = 3;
        host.fragment.tvCustomPrice.setText("大客价");
    }
}
