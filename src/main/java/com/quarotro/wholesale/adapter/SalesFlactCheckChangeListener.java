/*
 * Writes a check box's new state into the sales item at the captured position; it touches only the
 * data list and does not ask the adapter to redraw.
 */
package com.quarotro.wholesale.adapter;

import android.widget.CompoundButton;

import com.quarotro.wholesale.bean.SalesFlactBean;

class SalesFlactCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    SalesFlactCheckChangeListener(FlactSalesListNewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final FlactSalesListNewAdapter adapter;
    final int position;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        adapter.items.get(position).setChecked(isChecked);
    }
}
