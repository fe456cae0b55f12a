package com.quarotro.wholesale.page.stock;

import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

/**
 * The top search popup closed: showTopPopup dimmed the window, so it is restored here.
 */
class TopPopupDismissListener implements PopupWindow.OnDismissListener {
    final Fragment fragment;

    TopPopupDismissListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = fragment.getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        fragment.getActivity().getWindow().setAttributes(lp);
    }
}
