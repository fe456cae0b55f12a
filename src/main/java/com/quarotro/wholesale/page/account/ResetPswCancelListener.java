package com.quarotro.wholesale.page.account;

import android.widget.CompoundButton;

/**
 * The accounts tab's check box: checked sends account "1" (orderType), unchecked none; the
 * accounts reload from page 1.
 */
class ResetPswCancelListener implements CompoundButton.OnCheckedChangeListener {
    final FacOrderFragment fragment;

    ResetPswCancelListener(FacOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.orderType = isChecked ? "1" : "";
        fragment.onRefresh();
    }
}
