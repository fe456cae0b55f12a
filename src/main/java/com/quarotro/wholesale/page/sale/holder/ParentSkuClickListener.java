/*
 * Forwards a click to the listener's onSkuDelete with the SKU captured at construction. Nothing
 * happens when the listener is null. The holder is stored but not read here, and the clicked view
 * is ignored.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.view.View;

import com.quarotro.wholesale.bean.ProductInfoListBean;

class ParentSkuClickListener implements View.OnClickListener {
    final SaleProdNewParentHolder holder;
    final SaleProdNewParentHolder.ParentActionListener listener;
    final ProductInfoListBean.ToPendSkuAttrsBean skuAttr;

    ParentSkuClickListener(SaleProdNewParentHolder holder,
                           SaleProdNewParentHolder.ParentActionListener listener,
                           ProductInfoListBean.ToPendSkuAttrsBean skuAttr) {
        this.holder = holder;
        this.listener = listener;
        this.skuAttr = skuAttr;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) listener.onSkuDelete(skuAttr);
    }
}
