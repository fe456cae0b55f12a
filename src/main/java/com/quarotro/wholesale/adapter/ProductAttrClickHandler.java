/*
 * Copies the checkbox state from the captured holder into the captured NormalAttrBean on each
 * click, so the bean's checked flag follows what the user sees.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.NormalAttrBean;

/**
 * Keeps the attribute's checked state in step with its checkbox when it is tapped.
 */
class ProductAttrClickHandler implements View.OnClickListener {
    final ProductAttrListAdapter adapter;
    final NormalAttrBean bean;
    final ProductAttrListAdapter.ItemHolder holder;
    final int position;

    ProductAttrClickHandler(ProductAttrListAdapter adapter, NormalAttrBean bean, ProductAttrListAdapter.ItemHolder holder, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The bean takes the box's state at click time instead of flipping its own flag, so the
        // two cannot drift apart even if they started out of step.
        bean.setCheck(holder.mCbSub.isChecked());
    }
}
