package com.quarotro.wholesale.page.product.holder;

import android.view.View;

import com.quarotro.wholesale.util.AttrUtils;

/**
 * The add button of a group header: hands the typed name to the listener.
 */
class ParentClickListener implements View.OnClickListener {
    final AttrsParentHolder holder;
    final AttrUtils.AttrParentListener listener;

    ParentClickListener(AttrsParentHolder holder, AttrUtils.AttrParentListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onAddClick(holder.et_prod_attr.getText().toString().trim());
        }
    }
}
