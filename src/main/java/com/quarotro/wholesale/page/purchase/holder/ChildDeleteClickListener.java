/*
 * Forwards a tap on the row's delete text to ChildActionListener.onSkuDelete with the SKU bean
 * captured at bind time. It reads no list index.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.view.View;

import com.quarotro.wholesale.bean.ProductInfoListBean;

class ChildDeleteClickListener implements View.OnClickListener {
    final PurchaseProdNewChildHolder holder;
    final PurchaseProdNewChildHolder.ChildActionListener listener;
    final ProductInfoListBean.ToPendSkuAttrsBean bean;

    ChildDeleteClickListener(PurchaseProdNewChildHolder holder, PurchaseProdNewChildHolder.ChildActionListener listener, ProductInfoListBean.ToPendSkuAttrsBean bean) {
        this.holder = holder;
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // With no listener the tap does nothing.
        if (listener != null)
            listener.onSkuDelete(bean);
    }
}
