/*
 * Passes a click to the listener's onSkuDelete with the SKU captured at construction. A null
 * listener makes the click do nothing. The holder is kept but never read here, and the clicked
 * view is not used.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.view.View;

import com.quarotro.wholesale.bean.ProductInfoListBean;

class ParentSkuClickListener2 implements View.OnClickListener {
    final SaleProdNewParentHolder holder;
    final SaleProdNewParentHolder.ParentActionListener listener;
    final ProductInfoListBean.ToPendSkuAttrsBean skuAttr;

    ParentSkuClickListener2(SaleProdNewParentHolder holder,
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
