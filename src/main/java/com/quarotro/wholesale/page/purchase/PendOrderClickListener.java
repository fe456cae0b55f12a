/*
 * Handles the popup's hold-order item: it closes the popup, then either shows a toast or asks for
 * confirmation in a notice dialog whose confirm button submits the order as held.
 */
package com.quarotro.wholesale.page.purchase;

import android.text.TextUtils;
import android.view.View;

import com.quarotro.wholesale.util.DialogUtils;

class PendOrderClickListener implements View.OnClickListener {
    final PopupViewInitializer owner;
    final com.zyyoona7.popup.EasyPopup dialog;

    PendOrderClickListener(PopupViewInitializer owner, com.zyyoona7.popup.EasyPopup dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // Any entered data is enough here: a provider id, a provider name or at least one selected
        // product. A non-empty flatAccountIds then blocks holding with a toast.
        if (!TextUtils.isEmpty(this.owner.fragment.providerId) || !TextUtils.isEmpty(this.owner.fragment.providerName) || this.owner.fragment.selectedProducts.size() > 0) {
            if (!TextUtils.isEmpty(this.owner.fragment.flatAccountIds)) {
                this.owner.fragment.showCustomToast("当前有平账记录，不能挂单");
            } else {
                DialogUtils.showNoticeDialog(this.owner.fragment.getActivity(), "确认挂单？", new ConfirmDialogClickListener(this));
            }
        } else {
            this.owner.fragment.showCustomToast("请先录入进货信息");
        }

    }
}
