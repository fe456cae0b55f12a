/*
 * Forwards a click to the listener's onProductAdd with the product captured at construction.
 * Nothing happens when the listener is null. The holder is stored but not read in this class, and
 * the clicked view is ignored.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.view.View;

import com.quarotro.wholesale.bean.ProductInfoListBean;

class ParentProductClickListener implements View.OnClickListener {
    final SaleProdNewParentHolder holder;
    final SaleProdNewParentHolder.ParentActionListener listener;
    final ProductInfoListBean product;

    ParentProductClickListener(SaleProdNewParentHolder holder,
                               SaleProdNewParentHolder.ParentActionListener listener,
                               ProductInfoListBean product) {
        this.holder = holder;
        this.listener = listener;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) listener.onProductAdd(product);
    }
}
