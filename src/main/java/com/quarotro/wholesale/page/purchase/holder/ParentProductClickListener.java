/*
 * Turns a click into callback.onProductAdd, passing the product bean fixed at construction, so
 * each listener instance is tied to one product. When no callback was given, the click does
 * nothing.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.view.View;

import com.quarotro.wholesale.bean.ProductInfoListBean;

class ParentProductClickListener implements View.OnClickListener{
    final PurchaseProdNewParentHolder holder;
    final PurchaseProdNewParentHolder.ParentActionListener callback;
    final ProductInfoListBean productInfoListBean;

    ParentProductClickListener(PurchaseProdNewParentHolder purchaseProdNewParentHolder, PurchaseProdNewParentHolder.ParentActionListener callback, ProductInfoListBean productInfoListBean) {
        holder=purchaseProdNewParentHolder;
       this. callback = callback;
       this. productInfoListBean = productInfoListBean;
    }

    @Override
    public void onClick(View view) {
        // The callback may be null, and this check keeps a click on such a row from throwing.
        if (callback!=null){
            callback.onProductAdd(productInfoListBean);
        }
    }
}
