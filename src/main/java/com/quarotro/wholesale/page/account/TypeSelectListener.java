/*
 * One instance acts as both the popup's view initializer and the click handler for its three rows,
 * so initView must run before any click, because onClick dismisses through the popup it stored
 * there.
 */
package com.quarotro.wholesale.page.account;

import android.view.View;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.zyyoona7.popup.EasyPopup;

/**
 * Supplier state popup: all (""), enabled ("0") or disabled ("1"). The choice is shown in
 * tvKhPriceType and the list reloads from page 1.
 */
class TypeSelectListener implements View.OnClickListener, com.quarotro.wholesale.util.PopupUtil.OnPopupViewListener {
    final FacManagerFragment fragment;
    EasyPopup popup;

    TypeSelectListener(FacManagerFragment fragment) {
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
        // Any id other than the open and close rows maps to the empty code, so the all row sends
        // no state filter; for example, tapping the close row sets priceType to "1".
        fragment.priceType = id == R.id.tv_type_open ? "0" : id == R.id.tv_type_close ? "1" : "";
        fragment.tvKhPriceType.setText(((TextView) v).getText());
        popup.dismiss();
        // The code and label are set before this call, so the reload reads the new priceType.
        fragment.onRefresh();
    }
}
