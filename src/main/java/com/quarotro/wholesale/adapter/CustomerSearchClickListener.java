/*
 * Forwards a click on one customer search row to the adapter's listener, passing the customer bean
 * that was captured when this listener was created.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.KhBean;

class CustomerSearchClickListener implements View.OnClickListener {
    CustomerSearchClickListener(SearchCustomerListAdapter adapter, KhBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    final SearchCustomerListAdapter adapter;
    final KhBean bean;

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(bean);
    }
}
