/*
 * Wires the two options of the count-order more-actions popup. Each option dismisses the popup
 * first, then either hands off to the fragment's clearing step or calls the presenter's export.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.PopupUtil;
import com.zyyoona7.popup.EasyPopup;

/**
 * More actions of the count orders: 余款清零 (asks first) and 导出 of the order number searched.
 */
class MorePopupClickListener implements PopupUtil.OnPopupViewListener {
    final StockPdOrderFragment fragment;

    MorePopupClickListener(StockPdOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initView(View view, final EasyPopup popup) {
        view.findViewById(R.id.tv_clear_zero).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                fragment.confirmClearDebt();
            }
        });
        view.findViewById(R.id.tv_export).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                // The order-number field is read and trimmed at click time, so export uses
                // whatever is typed then; an empty field sends an empty string.
                fragment.presenter.exportStockCheck(fragment.getContext(), fragment.etPurOrder.getText().toString().trim());
            }
        });
    }
}
