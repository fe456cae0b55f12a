/*
 * Hosts the app's main screen. On create it loads a MainFragment into its container unless one was
 * restored. It reports resume and pause to the MobclickAgent analytics, and on destroy it
 * unregisters from the event bus and closes the first printer connection. The static launch opens
 * this screen and finishes the caller, so back from here does not return to the caller.
 */
package com.quarotro.wholesale.page.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.page.print.DeviceConnFactoryManager;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends BaseActivity {
    /**
     * Both version branches start the same intent. Finishing the calling activity afterwards
     * removes it from the back stack.
     */
    public static void launch(Activity from) {
        Intent intent = new Intent(from, MainActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            from.startActivity(intent);
        } else {
            from.startActivity(intent);
        }
        from.finish();
    }

    /**
     * 释放打印机资源
     */
    private void releaseDevices() {
        // Only slot 0 of the manager array is handled. Any exception while cancelling the reader
        // or closing the port is printed and swallowed, so the rest of onDestroy still completes.
        try {
            //打印机手动断开
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers() != null
                    && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null)
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].port != null) {
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].reader.cancel();
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].port.closePort();
                    // Clearing the port marks the slot as disconnected, so a later call skips the
                    // close because of the null check above.
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].port = null;
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container_nostatus);
        // After a restore the fragment manager brings MainFragment back by itself, and loading
        // another root would stack a duplicate on top of it.
        MainFragment fragment = findFragment(MainFragment.class);

        if (fragment == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
        // Runs on every destroy of this activity, so the printer connection is kept only as long
        // as the main screen exists.
        releaseDevices();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
