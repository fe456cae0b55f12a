/*
 * Copies a check box's new state into the adapter's item at the captured position, so the list
 * data follows the toggle without the adapter rebinding the row.
 */
package com.quarotro.wholesale.adapter;

import android.widget.CompoundButton;

import com.quarotro.wholesale.bean.FlactBean;

class FlactCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    FlactCheckChangeListener(FlactListNewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final FlactListNewAdapter adapter;
    final int position;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        adapter.items.get(position).setIcChecked(isChecked);
    }
}
