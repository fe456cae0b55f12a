/*
 * Wires the sale menu popup's three items, tv_pend_order, tv_get_order and tv_tsfy, to their click
 * listeners each time the popup shows. Each listener gets this callback, for access to its
 * fragment, and the popup, so it can dismiss it.
 */
package com.quarotro.wholesale.page.sale;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogUtils;
import com.zyyoona7.popup.EasyPopup;

class SalePopupCallback implements DialogUtils.PopupShowListener {
    final SaleNewFragment fragment;

    SalePopupCallback(SaleNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPopupShow(EasyPopup popup) {
        popup.findViewById(R.id.tv_pend_order).setOnClickListener(new PendOrderClickListener(this, popup));
        popup.findViewById(R.id.tv_get_order).setOnClickListener(new GetOrderClickListener(this, popup));
        popup.findViewById(R.id.tv_tsfy).setOnClickListener(new TransferClickListener(this, popup));
    }
}
