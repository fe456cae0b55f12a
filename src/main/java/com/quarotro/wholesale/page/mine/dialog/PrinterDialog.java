/*
 * Dialog that lists Bluetooth devices for choosing a printer. The devices list is shared: the
 * adapter shows it, BluetoothFoundReceiver appends found devices, PrinterRefreshListener clears it
 * on a swipe, and PrinterItemClickListener reads the tapped entry and returns it through the
 * callback. onActivityCreated builds the list, registers the receiver and loads bonded devices
 * before scanning. onDestroyView unregisters the receiver, and onStart sizes the window.
 */
package com.quarotro.wholesale.page.mine.dialog;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.contact.BluetoothDeviceAdapter;
import com.quarotro.wholesale.util.BluetoothHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PrinterDialog extends DialogFragment {
    LinearLayout emptyView;
    SwipeRefreshLayout refreshLayout;
    PrinterDialogCallback callback;
    BluetoothDeviceAdapter adapter;
    private View rootView;
    List<BluetoothDevice> devices = new ArrayList<>();
    /**
     * Created along with the dialog and tied to it; it is registered in onActivityCreated and
     * unregistered in onDestroyView.
     */
    BroadcastReceiver foundReceiver = new BluetoothFoundReceiver(PrinterDialog.this);

    public static PrinterDialog newInstance() {
        return new PrinterDialog();
    }

    /**
     * Makes the window full width and half the display height; for example, a display 1920 pixels
     * tall gives a 960-pixel window. Returns without change if there is no dialog or window yet.
     */
    private void adjustWindowSize() {
        Dialog dialog = getDialog();
        if (dialog == null)
            return;

        Window window = dialog.getWindow();
        if (window == null)
            return;

        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getSize(size);
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = size.y / 2;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(params.width, params.height);
        }
    }

    /**
     * Does nothing unless BluetoothHelper reports Bluetooth as ready. Bonded devices go into the
     * adapter first, and the empty view follows the size of devices. Then scanDevices is called,
     * and later finds arrive through foundReceiver.
     */
    final void refreshDevices() {
        if (BluetoothHelper.getInstance().ensureBluetoothReady(getActivity())) {
            Set<BluetoothDevice> bondedDevices = BluetoothHelper.getInstance().getBondedDevices();
            if (null != bondedDevices) {
                adapter.addData(bondedDevices);
                emptyView.setVisibility(devices.size() == 0 ? View.VISIBLE : View.GONE);
            }

            BluetoothHelper.getInstance().scanDevices();
        }
    }

    public void setCallback(PrinterDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        emptyView = rootView.findViewById(R.id.notAnyRecord);
        refreshLayout = rootView.findViewById(R.id.swipeRefresh);
        refreshLayout.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);

        RecyclerView rvPrinterList = rootView.findViewById(R.id.rv_printer_list);
        rvPrinterList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter, empty view and refresh layout are all set before the receiver is
        // registered, because onReceive uses each of them.
        adapter = new BluetoothDeviceAdapter(R.layout.print_item, devices);
        rvPrinterList.setAdapter(adapter);
        getActivity().registerReceiver(foundReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        refreshDevices();

        adapter.setOnItemClickListener(new PrinterItemClickListener(this));
        this.refreshLayout.setOnRefreshListener(new PrinterRefreshListener(PrinterDialog.this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_printer, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(foundReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        adjustWindowSize();
    }

    public interface PrinterDialogCallback {
        void onDeviceSelected(BluetoothDevice device);
    }
}
