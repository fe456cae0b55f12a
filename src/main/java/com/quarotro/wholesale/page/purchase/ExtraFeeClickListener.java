/*
 * Handles the extra-fee item of the purchase popup: a permission value of 0 starts adding a fee,
 * and any other value shows a toast.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

class ExtraFeeClickListener implements View.OnClickListener {
    final PopupViewInitializer owner;
    final com.zyyoona7.popup.EasyPopup dialog;

    ExtraFeeClickListener(PopupViewInitializer owner, com.zyyoona7.popup.EasyPopup dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.fragment.specialAddPerm == 0) {
            this.owner.fragment.onAddFeeClick();
        } else {
            this.owner.fragment.showCustomToast("您没有新增额外费用权限，请联系店长添加");
        }
        // Reached in both branches, so the popup closes whether or not adding a fee was allowed.
        this.dialog.dismiss();
    }
}
