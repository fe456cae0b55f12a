package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.KhManagerBean;

/**
 * Reports the customer picked from the search list; nothing happens without a listener.
 */
class SearchKhItemClickListener implements View.OnClickListener {
    final SearchKhListAdapter adapter;
    final KhManagerBean bean;

    SearchKhItemClickListener(SearchKhListAdapter adapter, KhManagerBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onKhSelected(bean);
        }
    }
}
