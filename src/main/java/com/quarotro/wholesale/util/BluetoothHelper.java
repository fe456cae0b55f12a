/*
 * Lazily created singleton around the device's default Bluetooth adapter. init has to run first:
 * it fetches the adapter, marks the helper unusable when the device has none, and keeps the
 * application context for toasts. ensureBluetoothReady then checks support, adapter state and
 * location services in that order. scanDevices and getBondedDevices call the adapter directly.
 */
package com.quarotro.wholesale.util;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.Toast;

import com.quarotro.wholesale.application.BaseApplication;

import java.util.Set;

public class BluetoothHelper {

    private BluetoothAdapter adapter;

    private static volatile BluetoothHelper instance;

    private Context context;

    private BluetoothHelper(){}

    /**
     * Starts true; only init sets it false, when the device has no adapter.
     */
    private boolean enabled = true;

    /**
     * 弹出提示信息
     */
    private void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    private boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(android.content.Context.LOCATION_SERVICE);

        boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either GPS or network location being on counts as enabled.
        if(gps_enabled||network_enabled){
            return true;
        }else{
            return  false;
        }
    }

    public static BluetoothHelper getInstance(){
        if(instance==null){
            synchronized (BluetoothHelper.class){
                if(instance==null){
                    instance = new BluetoothHelper();
                }
            }
        }
        return instance;
    }

    public Set<BluetoothDevice> getBondedDevices(){
        Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
        // An empty bonded set is reported as null, so callers must check for null rather than for
        // emptiness.
        if(bondedDevices.size()>0){
            return bondedDevices;
        }
        return null;
    }

    // 确保蓝牙可用
    public boolean ensureBluetoothReady(Activity activity){
        if(!enabled){
            showToast("\u8be5\u8bbe\u5907\u4e0d\u652f\u6301\u84dd\u7259\uff01");
            return false;
        }
        if(!adapter.isEnabled()){
            // 弹出对话框提示用户是否打开
            Intent enabler = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // The enable request is started without waiting for a result, so this call returns
            // false and the caller has to check again once the user has answered.
            activity.startActivity(enabler);
            return false;
        }

        if(!isLocationEnabled(activity)){
            Intent locationIntent = new Intent();
            locationIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            activity.startActivity(locationIntent);
            return  false;
        }

        return true;
    }

    // 初始化蓝牙适配器
    public BluetoothHelper init(){
        // 初始化蓝牙
        adapter = BluetoothAdapter.getDefaultAdapter();
        // 蓝牙不可用
        if (adapter == null) {
            enabled = false;
        }
        // The application context outlives any activity, so the toast helper can use it whenever
        // it is called.
        context = BaseApplication.getInstance();
        return this;
    }

    // 扫描设备
    public void scanDevices(){
        // A scan that is already running is cancelled first, so startDiscovery begins a fresh one.
        if (adapter.isDiscovering()){
            adapter.cancelDiscovery();
        }
        adapter.startDiscovery();
    }
}
