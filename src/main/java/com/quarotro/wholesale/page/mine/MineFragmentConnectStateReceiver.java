package com.quarotro.wholesale.page.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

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
                // 1152 means the printer is connected
                if(state==1152)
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
