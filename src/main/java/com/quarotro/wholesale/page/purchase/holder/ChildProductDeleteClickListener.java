/*
 * Forwards a tap on the row's delete icon to ChildActionListener.onSkuDelete with the bean
 * captured at bind time, the same call ChildDeleteClickListener makes.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.view.View;

import com.quarotro.wholesale.bean.ProductInfoListBean;

class ChildProductDeleteClickListener implements View.OnClickListener {
    final PurchaseProdNewChildHolder holder;
    final PurchaseProdNewChildHolder.ChildActionListener listener;
    final ProductInfoListBean.ToPendSkuAttrsBean bean;

    ChildProductDeleteClickListener(PurchaseProdNewChildHolder holder, PurchaseProdNewChildHolder.ChildActionListener listener, ProductInfoListBean.ToPendSkuAttrsBean bean) {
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
