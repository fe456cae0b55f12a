/*
 * Forwards a click on one provider search row to the adapter's listener field, passing the bean
 * captured at construction rather than looking it up by position.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.ProviderSearchBean;

class FactorySearchClickListener implements View.OnClickListener {
    FactorySearchClickListener(SearchFactoryListAdapter adapter, ProviderSearchBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    final SearchFactoryListAdapter adapter;
    final ProviderSearchBean bean;

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(bean);
    }
}
