/*
 * Passes a tap on the product row's add icon to ParentItemListener.onProductAction. Unlike the
 * other row listeners, it carries the whole ProductInfoListBean bound at construction, not one
 * SKU.
 */
package com.quarotro.wholesale.page.stock.holder;

import android.view.View;

import com.quarotro.wholesale.bean.ProductInfoListBean;

/**
 * The product row's add icon: passes the product on to the screen.
 */
class ProductAddClickListener implements View.OnClickListener {
    final StockPdParentHolder holder;
    final StockPdParentHolder.ParentItemListener listener;
    final ProductInfoListBean bean;

    ProductAddClickListener(StockPdParentHolder holder, StockPdParentHolder.ParentItemListener listener, ProductInfoListBean bean) {
        this.holder = holder;
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // A null listener leaves the tap unhandled.
        if (listener != null) {
            listener.onProductAction(bean);
        }
    }
}
