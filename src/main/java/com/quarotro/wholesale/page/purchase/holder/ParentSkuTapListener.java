/*
 * Sends the SKU bean captured at construction to callback.onSkuDelete on each click, the same
 * action the SKU click listener takes. When no callback is set, the click does nothing.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.view.View;

import com.quarotro.wholesale.bean.ProductInfoListBean;

class ParentSkuTapListener implements View.OnClickListener{
    final PurchaseProdNewParentHolder holder;
    final PurchaseProdNewParentHolder.ParentActionListener callback;
    /**
     * Final, so one instance serves a single SKU for its whole life.
     */
    final ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean;

    ParentSkuTapListener(PurchaseProdNewParentHolder purchaseProdNewParentHolder, PurchaseProdNewParentHolder.ParentActionListener callback, ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean) {
        holder=purchaseProdNewParentHolder;
       this. callback = callback;
       this. toPendSkuAttrsBean = toPendSkuAttrsBean;
    }

    @Override
    public void onClick(View view) {
        if (callback!=null){
            callback.onSkuDelete(toPendSkuAttrsBean);
        }
    }
}
