/*
 * When a popup on the balance screen closes, sets the activity window's alpha back to 1.0, fully
 * opaque. This resets any alpha change made while the popup was shown.
 */
package com.quarotro.wholesale.page.purchase;

import android.widget.PopupWindow;

import com.quarotro.wholesale.util.ViewUtil;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final ProdPurchcseBalanceFragment fragment;

    PopupDismissListener(ProdPurchcseBalanceFragment prodPurchcseBalanceFragment) {
        this.fragment = prodPurchcseBalanceFragment;
    }

    @Override
    public void onDismiss() {
        ViewUtil.setWindowAlpha(this.fragment.getActivity().getWindow(), Float.valueOf(1.0f));
    }
}
