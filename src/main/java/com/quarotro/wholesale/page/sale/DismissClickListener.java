/*
 * Dismisses the delivery details dialog it was given when its view, tv_close, is clicked.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final DeliveryDetailsDialog dialog;

    DismissClickListener(DeliveryDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
