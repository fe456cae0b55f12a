package com.quarotro.wholesale.page.product;

import com.quarotro.wholesale.util.PopupUtil;

/**
 * The "添加图片" dialog closed: its grid is gone, so later picks are not shown in it.
 */
class PictureDialogCancelListener implements PopupUtil.OnDismissListener {
    final AddProductFragment fragment;

    PictureDialogCancelListener(AddProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.picAdapter = null;
    }
}
