/*
 * Wires up the partial order popup each time it shows, attaching only a reorder action and a
 * cancel action. It has no remove-and-reorder entry as the full popup does. Each listener gets
 * this initializer, to reach the fragment, and the popup, to dismiss it.
 */
package com.quarotro.wholesale.page.sale;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogUtils;
import com.zyyoona7.popup.EasyPopup;

/** SaleOrderDetialFragment 弹窗初始化：绑定各按钮点击 */
class SaleOrderPartialPopupInitializer implements DialogUtils.PopupShowListener {
    final SaleOrderDetialFragment fragment;

    SaleOrderPartialPopupInitializer(SaleOrderDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPopupShow(EasyPopup holder) {
        holder.findViewById(R.id.tv_order_again).setOnClickListener(new SaleOrderPartialOrderAgainClickListener(this, holder));
        holder.findViewById(R.id.tv_cancle).setOnClickListener(new SaleOrderPartialCancelClickListener(this, holder));
    }
}
