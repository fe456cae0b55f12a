/*
 * Opens a screen built from a single container, loads SaleOrderListFragment into it on first
 * creation, and reports each pause and resume to MobclickAgent.
 */
package com.quarotro.wholesale.page.sale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 销售订单: hosts the order list (Home "销售订单" and the sale summary row); the list starts the
 * order detail inside this activity.
 */
public class SaleOrderActivity extends BaseActivity {

    /**
     * Takes an Activity, not a Context, since startActivity is called on it with no new-task flag
     * and no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SaleOrderActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container_nostatus);
        setupTransparentStatusBar();

        // After recreation the restored list fragment is already in the container, so loading only
        // when none is found avoids stacking a second one.
        if (findFragment(SaleOrderListFragment.class) == null) {
            loadRootFragment(R.id.fl_container, SaleOrderListFragment.newInstance());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(SaleOrderActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(SaleOrderActivity.this);
    }
}
