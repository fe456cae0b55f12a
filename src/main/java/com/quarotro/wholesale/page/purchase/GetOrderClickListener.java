/*
 * Handles the popup's pending-order item: it closes the popup, then calls openPendingList on the
 * fragment reached through the initializer.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

class GetOrderClickListener implements View.OnClickListener {
    final PopupViewInitializer owner;
    final com.zyyoona7.popup.EasyPopup dialog;

    GetOrderClickListener(PopupViewInitializer owner, com.zyyoona7.popup.EasyPopup dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.owner.fragment.openPendingList();
    }
}
