/*
 * Lists the names of paired Bluetooth devices and scans for nearby ones. onCreate builds the views
 * and registers discoveryReceiver for device-found and discovery-finished broadcasts. It then
 * loads the bonded devices at once, or, if the adapter is off, asks the user to enable it and
 * loads them in onActivityResult. onDestroy stops the scan and unregisters the receiver.
 */
package com.quarotro.wholesale.page.print;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.quarotro.wholesale.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 蓝牙选择界面
 */
public class BluetoothDeviceList extends Activity {
    private final static String TAG = "DeviceListActivity";
    private ListView deviceListView = null;
    private Button scanButton = null;
    BluetoothAdapter bluetoothAdapter;
    List<BluetoothDevice> devices;
    ArrayAdapter<String> deviceAdapter;

    // 定义广播接收, 获取扫描结果
    private final BroadcastReceiver discoveryReceiver = new DiscoveryReceiver(this);

    /**
     * 重新扫描
     */
    final void startDiscovery() {
        // Returns quietly on devices without a Bluetooth adapter. A running scan is cancelled
        // first, so each call restarts discovery.
        if (this.bluetoothAdapter == null) {
            return;
        }
        if (this.bluetoothAdapter.isDiscovering()) {
            this.bluetoothAdapter.cancelDiscovery();
        }
        this.bluetoothAdapter.startDiscovery();
    }

    private void initBluetooth() {
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (this.bluetoothAdapter != null) {
            if (!this.bluetoothAdapter.isEnabled()) {
                // Request code 2 links this prompt to the branch in onActivityResult, and the
                // bonded list loads only after the user agrees.
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 2);
            } else {
                loadBondedDevices();
            }
        }

    }

    protected void loadBondedDevices() {
        // A fresh adapter is built on each call, so calling this again replaces the list rather
        // than appending duplicates. Entries are device names only.
        deviceAdapter = new ArrayAdapter<String>(this, R.layout.bluetooth_device_name_item);
        deviceListView.setAdapter(this.deviceAdapter);
        deviceListView.setOnItemClickListener(itemClickListener);
        Set<BluetoothDevice> pairedDevices = this.bluetoothAdapter.getBondedDevices();
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                this.deviceAdapter.add(device.getName());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                loadBondedDevices();
                startDiscovery();
            } else {
                Toast.makeText(this, "蓝牙不可用", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override @SuppressWarnings("deprecation") protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.white_rect);
        setContentView(R.layout.dialog_bluetooth_list);
        Log.e(TAG, "On Create");
        deviceListView = (ListView) findViewById(R.id.lvPairedDevices);
        scanButton = (Button) findViewById(R.id.btBluetoothScan);
        devices = new ArrayList<BluetoothDevice>();
        scanButton.setOnClickListener(new ScanClickListener(this));
        IntentFilter localIntentFilter = new IntentFilter("android.bluetooth.device.action.FOUND");

        // One receiver is registered under two filters, one per action, and the single
        // unregisterReceiver call in onDestroy removes both registrations.
        registerReceiver(this.discoveryReceiver, localIntentFilter);
        localIntentFilter = new IntentFilter("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
        registerReceiver(this.discoveryReceiver, localIntentFilter);
        initBluetooth();
        // If Bluetooth is still off at this point, onActivityResult starts another scan once the
        // user enables it.
        scanButton.setVisibility(View.GONE);
        startDiscovery();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // 关闭搜索
        if (this.bluetoothAdapter != null)
            this.bluetoothAdapter.cancelDiscovery();
        if (this.discoveryReceiver != null)
            unregisterReceiver(this.discoveryReceiver);
    }

    /**
     * Field initializers run when the instance is constructed, before onCreate, so this listener
     * is ready when loadBondedDevices attaches it.
     */
    private AdapterView.OnItemClickListener itemClickListener = new DeviceClickListener(this);
}
