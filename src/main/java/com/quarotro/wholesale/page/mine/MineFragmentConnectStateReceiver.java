/*
 * Sets MineFragment's printConnected flag when a connection-state broadcast reports a connected
 * printer. Other states and the query action change nothing, and nothing here resets the flag.
 */
package com.quarotro.wholesale.page.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarotro.wholesale.page.print.DeviceConnFactoryManager;

class MineFragmentConnectStateReceiver extends BroadcastReceiver {
  final MineFragment fragment;

  MineFragmentConnectStateReceiver(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action=intent.getAction();
    switch(action){
            case "action_connect_state":{
                int state=intent.getIntExtra("state",-1);
                intent.getIntExtra("id",-1);
                // MineFragmentTimerObserver reads this flag and prints a ticket on each tick once
                // it is true.
                if(state==DeviceConnFactoryManager.CONN_STATE_CONNECTED)
                  {
                    fragment.printConnected=true;
                  }
                break;
            }
            case "action_query_printer_state":
            default:
                break;
        }

  }
}
