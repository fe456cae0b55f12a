package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.zyyoona7.popup.EasyPopup;

/**
 * Popup item that calls popup.dismiss() first, then opens the fragment's tsfy dialog through
 * showTsfyDialog.
 */
class TransferClickListener implements View.OnClickListener {
    final SalePopupCallback host;
    final EasyPopup popup;

    TransferClickListener(SalePopupCallback host, EasyPopup popup) {
        this.host = host;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        host.fragment.showTsfyDialog();
    }
}
