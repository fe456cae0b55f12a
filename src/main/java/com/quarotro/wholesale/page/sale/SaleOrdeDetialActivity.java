/*
 * Hosts SaleOrderDetialFragment in a container without a status bar. On first load it forwards any
 * Intent extras to the fragment as arguments. It reports resume and pause to MobclickAgent.
 */
package com.quarotro.wholesale.page.sale;

import android.os.Bundle;
import android.os.PersistableBundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.page.main.MainFragment;
import com.umeng.analytics.MobclickAgent;

public class SaleOrdeDetialActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container_nostatus);
        setupTransparentStatusBar();

        SaleOrderDetialFragment fragment = findFragment(SaleOrderDetialFragment.class);
        if (fragment == null) {
            // Intent extras, when present, become the fragment's arguments; with no extras a plain
            // instance is created. Loading happens only when findFragment returns null for
            // SaleOrderDetialFragment.
            loadRootFragment(R.id.fl_container, getIntent().getExtras() != null ? SaleOrderDetialFragment.createWithArguments(getIntent().getExtras()) : SaleOrderDetialFragment.newInstance());
        }
    }

    /**
     * onPause and onResume report to MobclickAgent in pairs, so each visible period of this
     * activity is reported.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(SaleOrdeDetialActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(SaleOrdeDetialActivity.this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
