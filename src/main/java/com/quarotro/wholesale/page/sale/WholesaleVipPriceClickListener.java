package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.zyyoona7.popup.e_2;

class WholesaleVipPriceClickListener implements View.OnClickListener {
    final AddCustomPricePopupCallback host;
    final e_2 popup;

    WholesaleVipPriceClickListener(AddCustomPricePopupCallback host, e_2 popup) {
        this.host = host;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.b();
        host.fragment.priceType = 3;
        host.fragment.tvCustomPrice.setText("大客价");
    }
}
