/*
 * Shows the about screen. It sets the title, shows the installed version name prefixed with "V",
 * and on a tap of the agreement text loads a web-view fragment with the service agreement into
 * fl_agreement. Views and both click handlers are wired by AboutUsActivity_ViewBinding through
 * ButterKnife.bind, which must run before the title and version are set.
 */
package com.quarotro.wholesale.page.mine;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.config.EWebViewBackTarget;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.widget.webview.CommonWebViewFragment;
import com.umeng.analytics.MobclickAgent;

public class AboutUsActivity extends BaseActivity {
    ImageView icTitleBack;
    TextView tvTitleName;
    TextView tvEdition;
    TextView tvAgreement;
    FrameLayout flAgreement;
    private CommonWebViewFragment agreementFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setupTransparentStatusBar();
        // tvTitleName and tvEdition are null until this call, so it has to come before the setText
        // calls.
        ButterKnife.bind(this);
        tvTitleName.setText("关于我们");
        PackageManager packageManager = this.getPackageManager();
        try {
            // Flag 0 asks for basic package info only. If the lookup fails, the trace is printed
            // and the version text keeps whatever the layout set.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String s = "V" + packageInfo.versionName;
            tvEdition.setText(s);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for taps on both bound views. Ids other than back and agreement are ignored.
     */
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.tv_agreement:
                // The fragment is created on the first tap only and reused on later taps.
                if (agreementFragment == null) {
                    agreementFragment = CommonWebViewFragment.newInstance(
                            "http://agreement.example/service/agreement.html"
                            , "织云用户服务协议", EWebViewBackTarget.arguement, true);
                }
                // The same fragment instance is loaded as root of fl_agreement on every tap.
                loadRootFragment(R.id.fl_agreement, agreementFragment);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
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
