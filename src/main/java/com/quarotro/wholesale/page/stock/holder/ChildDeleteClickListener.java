/*
 * Hands a tap on a child SKU row's delete control to ChildItemListener.onChildSkuAction, passing
 * the SKU bean captured when this listener was built rather than reading the row again at tap
 * time.
 */
package com.quarotro.wholesale.page.stock.holder;

import android.view.View;

import com.quarotro.wholesale.bean.ProductInfoListBean;

/**
 * Deletes the SKU of this row.
 */
class ChildDeleteClickListener implements View.OnClickListener {
    final StockPdChildHolder holder;
    final StockPdChildHolder.ChildItemListener listener;
    final ProductInfoListBean.ToPendSkuAttrsBean bean;

    ChildDeleteClickListener(StockPdChildHolder holder, StockPdChildHolder.ChildItemListener listener, ProductInfoListBean.ToPendSkuAttrsBean bean) {
        this.holder = holder;
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // A null listener makes the tap a no-op.
        if (listener != null) {
            listener.onChildSkuAction(bean);
        }
    }
}
