/*
 * Container activity for registration. It inflates the shared container layout with a transparent
 * status bar and adds UserRegisterFragment only when none is attached, so a recreated activity
 * keeps its restored fragment. It forwards pause and resume to the analytics agent, and its start
 * helper leaves the caller running underneath.
 */
package com.quarotro.wholesale.page.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class RegisterActivity extends BaseActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        setupTransparentStatusBar();
        if (findFragment(UserRegisterFragment.class) == null) {
            addFragment(R.id.fl_container, UserRegisterFragment.newInstance());
        }
    }

    /**
     * 暂停Activity
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 恢复Activity
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
