/*
 * Hosts a PurchaseOrderDetialFragment in fl_container, passing it the launching intent's extras
 * when there are any. It also reports pause and resume to MobclickAgent.
 */
package com.quarotro.wholesale.page.purchase;

import android.os.Bundle;
import android.os.PersistableBundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.page.main.MainFragment;
import com.umeng.analytics.MobclickAgent;

public class PurchaseOrdeDetialActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container_nostatus);
        setupTransparentStatusBar();
        // The root is loaded only when findFragment returns null, so an instance it finds is kept
        // rather than loaded twice.
        if (findFragment(PurchaseOrderDetialFragment.class) == null) {
            // If getExtras() is null, newInstance() is used; otherwise the whole extras Bundle is
            // handed to newInstanceWithBundle.
            loadRootFragment(R.id.fl_container,getIntent().getExtras()!=null?PurchaseOrderDetialFragment.newInstanceWithBundle(getIntent().getExtras()):PurchaseOrderDetialFragment.newInstance());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This pairs with MobclickAgent.onResume below, so each visible period is reported.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // This override only forwards to super.
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
