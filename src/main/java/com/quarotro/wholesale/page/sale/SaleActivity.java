/*
 * Hosts the sale flow. start launches it from another activity. onCreate sets up a status-bar-free
 * container and loads SaleNewFragment as the root fragment unless one is already present.
 * Analytics sessions are reported to MobclickAgent in onResume and onPause.
 */
package com.quarotro.wholesale.page.sale;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.WindowManager;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.page.main.MainFragment;
import com.umeng.analytics.MobclickAgent;

public class SaleActivity extends BaseActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SaleActivity.class);
        int sdkVersion = Build.VERSION.SDK_INT;
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN makes the soft keyboard shift the window instead of resizing it, so the
        // container keeps its size while text is entered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.layout_container_nostatus);
        setupTransparentStatusBar();

        // The root SaleNewFragment is loaded only when findFragment returns null for SaleNewFragment.
        SaleNewFragment fragment = findFragment(SaleNewFragment.class);
        if (fragment == null) {
            loadRootFragment(R.id.fl_container, SaleNewFragment.newInstance());
        }
    }

    /**
     * MobclickAgent pause and resume are paired with this activity's lifecycle so each visible
     * period is reported.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(SaleActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(SaleActivity.this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
