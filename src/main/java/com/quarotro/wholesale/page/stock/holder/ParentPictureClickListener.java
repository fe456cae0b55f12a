/*
 * Passes a tap on the product picture to ParentItemListener.onSkuPictureClick with the SKU bean
 * given at construction; what the tap then does is left to the listener.
 */
package com.quarotro.wholesale.page.stock.holder;

import android.view.View;

import com.quarotro.wholesale.bean.ProductInfoListBean;

/**
 * Tapping the product picture.
 */
class ParentPictureClickListener implements View.OnClickListener {
    final StockPdParentHolder holder;
    final StockPdParentHolder.ParentItemListener listener;
    final ProductInfoListBean.ToPendSkuAttrsBean bean;

    ParentPictureClickListener(StockPdParentHolder holder, StockPdParentHolder.ParentItemListener listener, ProductInfoListBean.ToPendSkuAttrsBean bean) {
        this.holder = holder;
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // Without a listener, the tap is dropped silently.
        if (listener != null) {
            listener.onSkuPictureClick(bean);
        }
    }
}
