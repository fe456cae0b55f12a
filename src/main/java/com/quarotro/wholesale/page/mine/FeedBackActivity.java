/*
 * Hosts FeedBackFragment in a plain container layout and reports each pause and resume to the
 * Umeng MobclickAgent analytics.
 */
package com.quarotro.wholesale.page.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class FeedBackActivity extends BaseActivity {
    /**
     * Starts this screen from any Activity without extras.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        setupTransparentStatusBar();
        // A new fragment is added only when findFragment finds none, so a second onCreate with a
        // fragment already present does not stack a duplicate into fl_container.
        if (findFragment(FeedBackFragment.class) == null) {
            addFragment(R.id.fl_container, FeedBackFragment.newInstance());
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
