/*
 * Launched through start, the activity inflates a container layout, sets up a transparent status
 * bar and loads the order list fragment as its root; onPause and onResume report each visible
 * session to MobclickAgent.
 */
package com.quarotro.wholesale.page.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * Hosts the purchase order list (进货订单), opened from the home screen.
 */
public class PurchaseOrderActivity extends BaseActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PurchaseOrderActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container_nostatus);
        setupTransparentStatusBar();
        // The lookup keeps a second root fragment from being loaded when onCreate runs again with
        // the list fragment already present, such as after the activity is recreated from saved
        // state.
        if (findFragment(PurchaseOrderListFragment.class) == null) {
            loadRootFragment(R.id.fl_container, PurchaseOrderListFragment.newInstance());
        }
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
}
