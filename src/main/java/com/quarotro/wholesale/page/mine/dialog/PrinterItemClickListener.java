/*
 * Item click listener for the printer list. It takes the device at the tapped position from the
 * dialog's devices list, reports it to the callback if one is set, and dismisses the dialog.
 */
package com.quarotro.wholesale.page.mine.dialog;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class PrinterItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    final PrinterDialog printerDialog;

    PrinterItemClickListener(PrinterDialog printerDialog) {
        this.printerDialog = printerDialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        BluetoothDevice device = printerDialog.devices.get(position);
        if (printerDialog.callback != null) {
            printerDialog.callback.onDeviceSelected(device);
        }
        this.printerDialog.dismiss();
    }
}
