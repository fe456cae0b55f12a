/*
 * Opens a screen that holds SelectMenuFragment in the shared container layout and reports its
 * pause and resume to Umeng analytics.
 */
package com.quarotro.wholesale.page.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * Hosts the home menu editor (SelectMenuFragment), opened from the "编辑菜单" entry of the home
 * grid.
 */
public class SelectMenuActivity extends BaseActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SelectMenuActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        // The fragment is added only when findFragment returns null, so a copy that is already
        // present is not joined by a second one.
        if (findFragment(SelectMenuFragment.class) == null) {
            addFragment(R.id.fl_container, SelectMenuFragment.newInstance());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the MobclickAgent.onResume call below so that Umeng can time each visit to
        // this screen.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
