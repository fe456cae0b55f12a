/*
 * Forwards a tap on the product row's single-SKU delete control to
 * ParentItemListener.onParentSkuAction, with the SKU bean captured when this listener was created.
 */
package com.quarotro.wholesale.page.stock.holder;

import android.view.View;

import com.quarotro.wholesale.bean.ProductInfoListBean;

/**
 * Deletes the SKU shown in the product row.
 */
class ParentDeleteClickListener implements View.OnClickListener {
    final StockPdParentHolder holder;
    final StockPdParentHolder.ParentItemListener listener;
    final ProductInfoListBean.ToPendSkuAttrsBean bean;

    ParentDeleteClickListener(StockPdParentHolder holder, StockPdParentHolder.ParentItemListener listener, ProductInfoListBean.ToPendSkuAttrsBean bean) {
        this.holder = holder;
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // A null listener makes the tap a no-op, and the bean sent is always the one stored at
        // construction.
        if (listener != null) {
            listener.onParentSkuAction(bean);
        }
    }
}
