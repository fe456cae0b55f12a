/*
 * Hosts a CommonWebViewFragment that shows one of two agreement pages. It shows the privacy
 * agreement when the extras carry a true "isPravicy" flag and the service agreement otherwise. The
 * fragment is added only when none is already attached, and pause and resume are reported to the
 * analytics agent.
 */
package com.quarotro.wholesale.page.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.config.EWebViewBackTarget;
import com.quarotro.wholesale.widget.webview.CommonWebViewFragment;
import com.umeng.analytics.MobclickAgent;

public class AgentActivity extends BaseActivity {

    public static void openAgreement(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, AgentActivity.class);
        // A null bundle is accepted and leads to the default service agreement page.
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
        // After recreation the fragment manager restores the existing fragment, so adding one only
        // when none is found avoids stacking a second web view.
        if (findFragment(CommonWebViewFragment.class) == null) {
            CommonWebViewFragment fragment;
            String url = "http://api.shop.example/saas/app/serviceAgreement.html";
            // Missing extras, or a flag that is absent or false, falls through to the service
            // agreement branch, because getBoolean returns false for a missing key.
            if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("isPravicy") && getIntent().getExtras().getBoolean("isPravicy")) {
                url = "http://api.shop.example/saas/app/privacyAgreement.html";
                fragment = CommonWebViewFragment.newInstance(url, "用户隐私协议", EWebViewBackTarget.normal, true);
            } else {
                fragment = CommonWebViewFragment.newInstance(url, "用户服务协议", EWebViewBackTarget.normal, true);
            }
            addFragment(R.id.fl_container, fragment);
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
