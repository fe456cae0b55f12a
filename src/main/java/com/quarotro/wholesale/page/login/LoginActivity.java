/*
 * Starts the login screen with optional extras and, on first creation, builds UserLoginFragment
 * from those extras or from defaults; Umeng is told of each pause and resume.
 */
package com.quarotro.wholesale.page.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * Hosts the login screen (UserLoginFragment). Extras given to start are passed on as the
 * fragment's arguments.
 */
public class LoginActivity extends BaseActivity {

    public static void start(Activity activity) {
        // Passing null sends no extras, which later makes onCreate fall back to
        // UserLoginFragment.newInstance().
        start(activity, null);
    }

    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, LoginActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        setupTransparentStatusBar();
        // Skipped when the fragment is already present, so no second login fragment is added.
        if (findFragment(UserLoginFragment.class) == null) {
            // getExtras() is null when the intent carries no extras, so the fragment gets
            // arguments only if a bundle was given to start.
            Bundle args = getIntent().getExtras();
            addFragment(R.id.fl_container, args != null ? UserLoginFragment.newInstanceWithArgs(args) : UserLoginFragment.newInstance());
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
