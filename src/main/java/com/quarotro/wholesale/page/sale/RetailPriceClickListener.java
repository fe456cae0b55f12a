/*
 * Click handler for the tv_l_price item: closes the popup, sets the fragment's priceType to 2 and
 * shows 零售价 in tvCustomPrice.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.zyyoona7.popup.EasyPopup;

class RetailPriceClickListener implements View.OnClickListener {
    final AddCustomPricePopupCallback host;
    final EasyPopup popup;

    RetailPriceClickListener(AddCustomPricePopupCallback host, EasyPopup popup) {
        this.host = host;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        host.fragment.priceType = 2;
        host.fragment.tvCustomPrice.setText("零售价");
    }
}
