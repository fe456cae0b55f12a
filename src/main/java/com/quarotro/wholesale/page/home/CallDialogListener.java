package com.quarotro.wholesale.page.home;

import android.os.Bundle;

import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.widget.CommonNoticeCallDialog;

/**
 * 拨打电话监听器
 */
class CallDialogListener implements CommonNoticeCallDialog.CallDialogListener {

    /** fragment */
    final HomeFragment fragment;

    /**
     * 拨打电话监听器 Constructor.
     *
     * @param fragment fragment
     */
    CallDialogListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 关闭
     */
    @Override
    public void onLeftClick() {
        // noticeDialog must be non-null whenever any of these callbacks runs. Every action dismisses
        // it first.
        fragment.noticeDialog.dismiss();
    }

    /**
     * 立即试用
     */
    @Override
    public void onRightClick() {
        fragment.noticeDialog.dismiss();
        Bundle bundle = new Bundle();
        // The key "isTry" must match what LoginActivity reads from the bundle.
        bundle.putBoolean("isTry", true);
        LoginActivity.start(fragment.getActivity(), bundle);
    }

    /**
     * 拨打电话
     */
    @Override
    public void onPhoneClick() {
        fragment.noticeDialog.dismiss();
        fragment.callPhone("075500000000");
    }
}
