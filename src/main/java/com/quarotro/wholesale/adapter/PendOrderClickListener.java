/*
 * Makes a pending-order row the single checked one: clicking an unchecked row clears every item,
 * checks the one at the captured position and redraws the list.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.PutOrderBean;

class PendOrderClickListener implements View.OnClickListener {
    PendOrderClickListener(PendListAdapter adapter, PutOrderBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    final PendListAdapter adapter;
    final PutOrderBean bean;
    final int position;

    @Override
    public void onClick(View v) {
        // Clicking the row that is already checked does nothing, so a row can't be unchecked here.
        if (!bean.isCheked()) {
            for (int i = 0; i < adapter.items.size(); i++) {
                adapter.items.get(i).setCheked(false);
            }
            adapter.items.get(position).setCheked(true);
            adapter.notifyDataSetChanged();
        }
    }
}
