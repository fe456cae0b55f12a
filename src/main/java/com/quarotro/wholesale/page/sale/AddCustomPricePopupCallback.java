/*
 * Binds the three price items of a popup so that choosing one sets the AddCustomFragment's
 * priceType and price label; each listener also gets the popup so it can dismiss it first.
 */
package com.quarotro.wholesale.page.sale;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogUtils;
import com.zyyoona7.popup.EasyPopup;

class AddCustomPricePopupCallback implements DialogUtils.PopupShowListener {
    final AddCustomFragment fragment;

    AddCustomPricePopupCallback(AddCustomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPopupShow(EasyPopup popup) {
        popup.findViewById(R.id.tv_p_price).setOnClickListener(new WholesalePriceClickListener(this, popup));
        popup.findViewById(R.id.tv_l_price).setOnClickListener(new RetailPriceClickListener(this, popup));
        popup.findViewById(R.id.tv_d_price).setOnClickListener(new WholesaleVipPriceClickListener(this, popup));
    }
}
