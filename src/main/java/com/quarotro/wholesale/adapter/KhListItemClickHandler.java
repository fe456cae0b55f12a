package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.KhManagerBean;

/**
 * Reports a tap on a customer row with the row's bean and position; nothing happens without a listener.
 */
class KhListItemClickHandler implements View.OnClickListener {
    final KhListAdapter adapter;
    final KhManagerBean bean;
    final int position;

    KhListItemClickHandler(KhListAdapter adapter, KhManagerBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(bean, position);
        }
    }
}
