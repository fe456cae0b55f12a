/*
 * Launches and hosts a screen whose root is PurchaseNewFragment in fl_container, and reports pause
 * and resume to MobclickAgent.
 */
package com.quarotro.wholesale.page.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.page.main.MainFragment;
import com.umeng.analytics.MobclickAgent;

public class PurchaseActivity
        extends BaseActivity
{
    public PurchaseActivity() {
    }

    /**
     * The activity is started from the given activity with an intent that carries no extras.
     */
    public static void start(Activity activity)
    {
        Intent intent = new Intent(activity, PurchaseActivity.class);
        int sdkInt = Build.VERSION.SDK_INT;
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        getWindow().setSoftInputMode(32);
        // The layout must provide fl_container, since the root fragment is loaded into that id.
        setContentView(R.layout.layout_container_nostatus);
        setupTransparentStatusBar();
        // The root fragment is loaded only when findFragment returns null for PurchaseNewFragment.
        if (findFragment(PurchaseNewFragment.class) == null)
            loadRootFragment(R.id.fl_container, PurchaseNewFragment.newInstance());
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // onPause and onResume each report to MobclickAgent, pairing with each other for every
        // visible period.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle, PersistableBundle persistablebundle)
    {
        // This override only forwards to super, leaving saved-state handling to the superclass.
        super.onSaveInstanceState(bundle, persistablebundle);
    }
}
