/*
 * Lists Bluetooth devices in a recycler view, one row per device, and writes only each device's
 * name into the row's text view. The row layout id comes from the constructor.
 */
package com.quarotro.wholesale.adapter.contact;

import android.bluetooth.BluetoothDevice;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

public class BluetoothDeviceAdapter extends BaseRecyclerAdapter<BluetoothDevice, CommonViewHolder> {

    public BluetoothDeviceAdapter(int layoutResId, List<BluetoothDevice> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CommonViewHolder holder, BluetoothDevice item, int position) {
        holder.setText(R.id.tv_print,item.getName());
    }
}
