/*
 * Wires up the full order popup each time it is shown, attaching three actions:
 * remove-and-reorder, reorder and cancel. Each listener receives this initializer, through which
 * it reaches the fragment, and the popup itself so it can dismiss it. New listener objects are
 * created on every show.
 */
package com.quarotro.wholesale.page.sale;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogUtils;
import com.zyyoona7.popup.EasyPopup;

/** SaleOrderDetialFragment 弹窗初始化：绑定各按钮点击 */
class SaleOrderFullPopupInitializer implements DialogUtils.PopupShowListener {
    final SaleOrderDetialFragment fragment;

    SaleOrderFullPopupInitializer(SaleOrderDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPopupShow(EasyPopup holder) {
        holder.findViewById(R.id.tv_remove_again).setOnClickListener(new SaleOrderRemoveAgainClickListener(this, holder));
        holder.findViewById(R.id.tv_order_again).setOnClickListener(new SaleOrderOrderAgainClickListener(this, holder));
        holder.findViewById(R.id.tv_cancle).setOnClickListener(new SaleOrderPopupCancelClickListener(this, holder));
    }
}
