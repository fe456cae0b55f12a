package com.quarotro.wholesale.page.account;

import android.view.View;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.PopupUtil;
import com.zyyoona7.popup.EasyPopup;

/**
 * State popup of the account detail dialog: all (""), "0" or "1", sent as the detail's state
 * (dateRange); the choice is shown in priceTypeText and the detail reloads from page 1.
 */
class PriceTypeSelectListener implements View.OnClickListener, PopupUtil.OnPopupViewListener {
    final FacOrderFragment fragment;
    EasyPopup popup;

    PriceTypeSelectListener(FacOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initView(View view, EasyPopup popup) {
        this.popup = popup;
        view.findViewById(R.id.tv_type_all).setOnClickListener(this);
        view.findViewById(R.id.tv_type_open).setOnClickListener(this);
        view.findViewById(R.id.tv_type_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        fragment.dateRange = id == R.id.tv_type_open ? "0" : id == R.id.tv_type_close ? "1" : "";
        fragment.priceTypeText.setText(((TextView) v).getText());
        popup.dismiss();
        fragment.refreshFactoryOrders();
    }
}
