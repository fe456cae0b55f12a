/*
 * Hands a row click to the adapter's itemClickListener with the bean bound when this listener was
 * built, and changes no state of its own.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.FlactBean;

class FlactItemClickListener implements View.OnClickListener {
    FlactItemClickListener(FlactListNewAdapter adapter, FlactBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    final FlactListNewAdapter adapter;
    final FlactBean bean;

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onItemClick(bean);
    }
}
