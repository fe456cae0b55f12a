/*
 * Restores full window opacity when the search popup closes.
 */
package com.quarotro.wholesale.page.stock;

import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

/**
 * The search popup closed: the window is fully opaque again.
 */
class SearchPopupDismissListener implements PopupWindow.OnDismissListener {
    final Fragment fragment;

    SearchPopupDismissListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // The new alpha takes effect only once setAttributes hands the params back to the window;
        // getActivity() must not be null when this runs.
        WindowManager.LayoutParams lp = fragment.getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        fragment.getActivity().getWindow().setAttributes(lp);
    }
}
