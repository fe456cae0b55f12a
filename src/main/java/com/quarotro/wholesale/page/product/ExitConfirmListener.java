/*
 * Answers the two dialog buttons, and only onConfirm acts, by calling finishPage.
 */
package com.quarotro.wholesale.page.product;

import com.quarotro.wholesale.base.BaseFragment;

/**
 * "确认不保存退出？": confirm leaves the add-product form unsaved, cancel stays.
 */
class ExitConfirmListener implements BaseFragment.ConfirmCallback {
    final AddProductFragment fragment;

    ExitConfirmListener(AddProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.finishPage();
    }

    /**
     * Declining keeps the form and everything typed into it.
     */
    @Override
    public void onCancel() {
    }
}
