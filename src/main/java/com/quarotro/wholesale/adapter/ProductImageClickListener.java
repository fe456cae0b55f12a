/*
 * Reports a click on a product picture, passing both the bean and the holder's ivProductPicture
 * view so the receiver gets the image view itself; nothing happens when the adapter has no
 * listener.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.ProductInfoListBean;

class ProductImageClickListener implements View.OnClickListener {
    ProductImageClickListener(ProductListAdapter adapter, ProductInfoListBean bean, ProductListAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    final ProductListAdapter adapter;
    final ProductInfoListBean bean;
    final ProductListAdapter.ItemHolder holder;

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null)
            adapter.itemClickListener.onPictureClick(bean, holder.ivProductPicture);
    }
}
