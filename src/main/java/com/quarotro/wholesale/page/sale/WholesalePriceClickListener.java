/*
 * Click handler for the tv_p_price item: closes the popup, sets the fragment's priceType to 1 and
 * shows 批发价 in tvCustomPrice.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.zyyoona7.popup.EasyPopup;

class WholesalePriceClickListener implements View.OnClickListener {
    final AddCustomPricePopupCallback host;
    final EasyPopup popup;

    WholesalePriceClickListener(AddCustomPricePopupCallback host, EasyPopup popup) {
        this.host = host;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        host.fragment.priceType = 1;
        host.fragment.tvCustomPrice.setText("批发价");
    }
}
