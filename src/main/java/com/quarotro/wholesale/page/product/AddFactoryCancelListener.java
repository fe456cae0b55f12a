package com.quarotro.wholesale.page.product;

import com.quarotro.wholesale.util.PopupUtil;

/**
 * The "新增厂家" dialog closed: the page is no longer dimmed.
 */
class AddFactoryCancelListener implements PopupUtil.OnDismissListener {
    final AddProductFragment fragment;

    AddFactoryCancelListener(AddProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.setWindowAlpha(1f);
    }
}
