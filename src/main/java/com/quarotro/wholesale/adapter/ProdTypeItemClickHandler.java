package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.FliterItemBean;

/**
 * Reports a tap on a type row with the row's bean; nothing happens without a listener.
 */
class ProdTypeItemClickHandler implements View.OnClickListener {
    final ProdTypeListAdapter adapter;
    final FliterItemBean bean;

    ProdTypeItemClickHandler(ProdTypeListAdapter adapter, FliterItemBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(bean);
        }
    }
}
