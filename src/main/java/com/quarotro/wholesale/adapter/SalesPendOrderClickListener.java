/*
 * Keeps a single selection among pending sales orders: clicking an unchecked row clears the flag
 * on every bean in the adapter's list, sets it at the captured position and refreshes the list.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.SalesPutOrderBean;

class SalesPendOrderClickListener implements View.OnClickListener {
    SalesPendOrderClickListener(SalePendListAdapter adapter, SalesPutOrderBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    final SalePendListAdapter adapter;
    final SalesPutOrderBean bean;
    final int position;

    @Override
    public void onClick(View v) {
        // A click on the row that is already checked returns without any change.
        if (!bean.isChesked()) {
            for (int i = 0; i < adapter.beans.size(); i++) {
                adapter.beans.get(i).setChesked(false);
            }
            adapter.beans.get(position).setChesked(true);
            adapter.notifyDataSetChanged();
        }
    }
}
