/*
 * Updates GlobalSettingsActivity's printer status from broadcasts. Connection-state broadcasts set
 * the status text, the saved state and a red or green dot. They also clear the connecting flag
 * once a connection succeeds or fails. Bluetooth turning on triggers the location permission
 * request.
 */
package com.quarotro.wholesale.page.mine;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.KeyValue;
import com.quarotro.wholesale.page.print.DeviceConnFactoryManager;

class GlobalSettingsPrinterStateReceiver extends BroadcastReceiver {
  final GlobalSettingsActivity activity;

  GlobalSettingsPrinterStateReceiver(GlobalSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action=intent.getAction();
    // Intents without an action are ignored, since switching on a null string would throw.
    if(action==null)
      {
        return;
      }
    switch(action){
            case "action_connect_state":{
                // A missing state or id extra reads as -1.
                int state=intent.getIntExtra("state",-1);
                int id=intent.getIntExtra("id",-1);
                String printState;
                switch(state){
                case DeviceConnFactoryManager.CONN_STATE_DISCONN:
                        // Only a disconnect of the printer at this activity's printerIndex updates
                        // the view; the other states below apply whatever the id.
                        if(activity.printerIndex==id)
                          {
                            printState="打印机未连接";
                            activity.savePrinterState(printState);
                            activity.tvPrinter.setText(printState);
                            activity.tvPrintPoint.setBackground(ContextCompat.getDrawable(activity.context,R.drawable.red_cycle));
                          }break;
                case DeviceConnFactoryManager.CONN_STATE_CONNECTED:
                        // Posts a connect_print event with value true on the event bus, so
                        // subscribers learn the printer is connected.
                        KeyValue<Boolean> result=new KeyValue<>();
                        result.setKey("connect_print");
                        result.setValue(true);
                        EventBusUtil.post(result);
                        // Clearing connecting here and in the failed case ends the in-progress
                        // state set when a device was chosen.
                        activity.connecting=false;
                        printState="打印机已连接";
                        activity.savePrinterState(printState);
                        activity.tvPrinter.setText(printState);
                        activity.tvPrintPoint.setBackground(ContextCompat.getDrawable(activity.context,R.drawable.green_cycle));
                        break;
                case DeviceConnFactoryManager.CONN_STATE_CONNECTING:
                        // While connecting, the dot stays red and the connecting flag stays set.
                        printState="打印机连接中";
                        activity.savePrinterState(printState);
                        activity.tvPrinter.setText(printState);
                        activity.tvPrintPoint.setBackground(ContextCompat.getDrawable(activity.context,R.drawable.red_cycle));
                        break;
                case DeviceConnFactoryManager.CONN_STATE_FAILED:
                        activity.connecting=false;
                        printState="连接失败！";
                        activity.savePrinterState(printState);
                        activity.tvPrinter.setText(printState);
                        activity.tvPrintPoint.setBackground(ContextCompat.getDrawable(activity.context,R.drawable.red_cycle));
                        break;
                }break;
            }
            case "android.bluetooth.adapter.action.STATE_CHANGED":{
                // A missing state extra reads as 0 and falls to default, as do adapter states
                // other than on.
                switch(intent.getIntExtra("android.bluetooth.adapter.extra.STATE",0)){
                case BluetoothAdapter.STATE_ON:
                        activity.requestLocationPermission();
                        break;
                default:
                        break;
                }break;
            }
            default:
                break;
    }
  }
}
