package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.zyyoona7.popup.e_2;

class WholesalePriceClickListener implements View.OnClickListener {
    final AddCustomPricePopupCallback host;
    final e_2 popup;

    WholesalePriceClickListener(AddCustomPricePopupCallback host, e_2 popup) {
        this.host = host;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.b();
        host.fragment.priceType = 1;
        host.fragment.tvCustomPrice.setText("批发价");
    }
}
