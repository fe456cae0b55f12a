/*
 * Shows the signed-in account, read from the per-user login cache, and routes the page's three
 * clickable views. Back closes the page, and reset password opens the change-password screen
 * unless menu 8 is flagged. Log out closes every tracked activity before opening login. onCreate
 * must bind views before redirectToStartActivity, because that method writes into the bound text
 * views. The permission flag it reads is then checked on each reset-password click.
 */
package com.quarotro.wholesale.page.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.base.ActivityContainer;
import com.valnono.haide.lib_common.cache.CacheManager;

import java.util.List;

/**
 * 我的账户
 */
public class MyAccountActivity extends BaseActivity {
    ImageView icProdBack;
    TextView tvName;
    TextView tvShop;
    TextView tvStation;
    TextView tvFullName;
    TextView tvMobilePhone;
    TextView tvResetPassword;
    Button btLogOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        setupTransparentStatusBar();
        ButterKnife.bind(this);

        redirectToStartActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Called for each bound clickable view. Ids outside the three cases return without starting
     * anything, and the reset-password case returns early with a toast while settingsLocked is
     * non-zero.
     */
    public void onClicks(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ic_prod_back:
                finish();
                return;
            case R.id.tv_reset_password:
                if (settingsLocked != 0) {
                    showCustomToast("您没有系统设置权限，请联系店长添加");
                    return;
                }
                intent = new Intent(this, ChangePasswordActivity.class);
                break;
            case R.id.bt_log_out:
                ActivityContainer.finishAllActivity();
                intent = new Intent(this, LoginActivity.class);
                break;
            default:
                return;
        }

        startActivity(intent);
    }

    // isDelete flag of menu 8; non-zero means no permission to change the password
    private int settingsLocked = 0;

    /**
     * 显示当前登录账户信息
     */
    public void redirectToStartActivity() {
        // If no login is cached, the text views keep their layout text and settingsLocked stays 0,
        // so password changes stay allowed.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (loginInfoBean != null) {
            tvShop.setText(loginInfoBean.getStoreName());
            String title = "员工";
            // Only userType 1 is labelled 老板; every other value, including 0, shows 员工.
            if (loginInfoBean.getUserType() == 1) {
                title = "老板";
            }
            tvStation.setText(title);
            tvFullName.setText(loginInfoBean.getEmpName());
            tvName.setText(loginInfoBean.getEmpName());
            tvMobilePhone.setText(loginInfoBean.getMobile());

            List<LoginMenuBean> menus = loginInfoBean.getMenuList();
            // A missing menu list skips the permission scan and keeps settingsLocked at 0.
            // Otherwise the first menu with id 8 decides it, e.g. isDelete 1 blocks the
            // reset-password click.
            if (menus == null) return;
            for (LoginMenuBean menu: menus) {
                if (menu.getMenuId() == 8) {
                    settingsLocked = menu.getIsDelete();
                    break;
                }
            }
        }
    }
}
