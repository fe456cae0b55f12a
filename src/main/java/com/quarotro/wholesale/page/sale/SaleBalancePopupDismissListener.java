/*
 * Sets the host activity's window alpha back to 1, fully opaque, whenever the popup closes,
 * whatever alpha was set while it showed. The fragment must still be attached, because
 * getActivity() is dereferenced directly.
 */
package com.quarotro.wholesale.page.sale;

import android.widget.PopupWindow;

import com.quarotro.wholesale.util.ViewUtil;

/** ProdSaleBalanceFragment 弹窗消失回调：窗口 alpha 还原 */
class SaleBalancePopupDismissListener implements PopupWindow.OnDismissListener {
    final ProdSaleBalanceFragment fragment;

    SaleBalancePopupDismissListener(ProdSaleBalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        ViewUtil.setWindowAlpha(fragment.getActivity().getWindow(), 1f);
    }
}
