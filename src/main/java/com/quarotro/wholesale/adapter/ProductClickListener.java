/*
 * Reports a click on a product row to the adapter's itemClickListener with the captured bean, and
 * ignores the click when no listener is set.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.ProductInfoListBean;

class ProductClickListener implements View.OnClickListener {
    ProductClickListener(ProductListAdapter adapter, ProductInfoListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    final ProductListAdapter adapter;
    final ProductInfoListBean bean;

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null)
            adapter.itemClickListener.onProductClick(bean);
    }
}
