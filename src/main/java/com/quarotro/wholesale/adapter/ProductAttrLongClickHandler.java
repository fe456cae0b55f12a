package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.NormalAttrBean;

/**
 * Reports a long press on an attribute with its bean and position, and consumes the press.
 */
class ProductAttrLongClickHandler implements View.OnLongClickListener {
    final ProductAttrListAdapter adapter;
    final NormalAttrBean bean;
    final int position;

    ProductAttrLongClickHandler(ProductAttrListAdapter adapter, NormalAttrBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(bean, position);
        }
        return true;
    }
}
