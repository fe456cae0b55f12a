/*
 * Forwards a row click to the adapter's itemClickListener with the sales bean stored at
 * construction, leaving selection and list state untouched.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.SalesFlactBean;

class SalesFlactClickListener implements View.OnClickListener {
    final SalesFlactBean bean;
    final FlactSalesListNewAdapter adapter;

    SalesFlactClickListener(FlactSalesListNewAdapter adapter, SalesFlactBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onItemClick(bean);
    }
}
