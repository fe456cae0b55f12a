package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.zyyoona7.popup.e_2;

class RetailPriceClickListener implements View.OnClickListener {
    final AddCustomPricePopupCallback host;
    final e_2 popup;

    RetailPriceClickListener(AddCustomPricePopupCallback host, e_2 popup) {
        this.host = host;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.b();
        host.fragment.priceType = 2;
        host.fragment.tvCustomPrice.setText("零售价");
    }
}
