package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.zyyoona7.popup.e_2;

/**
 * Popup item that calls popup.b() first, then opens the fragment's tsfy dialog through
 * showTsfyDialog.
 */
class TransferClickListener implements View.OnClickListener {
    final SalePopupCallback host;
    final e_2 popup;

    TransferClickListener(SalePopupCallback host, e_2 popup) {
        this.host = host;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.b();
        host.fragment.showTsfyDialog();
    }
}
