/*
 * Forwards a click to the listener's onItemDelete with the SKU bean captured at construction, and
 * does nothing if the listener is null.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.view.View;

import com.quarotro.wholesale.bean.ProductInfoListBean;

class SkuClearClickListener implements View.OnClickListener {
    final SaleProdNewChildHolder holder;
    final SaleProdNewChildHolder.ProdActionListener listener;
    final ProductInfoListBean.ToPendSkuAttrsBean bean;

    SkuClearClickListener(SaleProdNewChildHolder holder, SaleProdNewChildHolder.ProdActionListener listener, ProductInfoListBean.ToPendSkuAttrsBean bean) {
        this.holder = holder;
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The stored holder is not consulted; only the listener and bean decide the effect.
        if (listener != null)
            listener.onItemDelete(bean);
    }
}
