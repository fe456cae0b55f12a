/*
 * Lets the signed-in user change their password. After checking the three fields locally, it calls
 * the presenter's modifyPassword. On request code 180 with result 0 it finishes every activity
 * held by ActivityContainer and opens LoginActivity, so the user signs in again with the new
 * password. Failures show the msg returned by the presenter.
 */
package com.quarotro.wholesale.page.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter.ShopPresenter;
import com.quarotro.wholesale.presenter.ShopView;
import com.quarotro.wholesale.presenter2.ShopPresenterImpl;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.widget.ClearEditText;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.base.ActivityContainer;

public class ChangePasswordActivity extends BaseActivity implements ShopView{
    ImageView ivBack ;
    TextView tvName;
    ClearEditText etOriginalPassword ;
    ClearEditText etStrPassword ;
    ClearEditText etConfirmNewPassword ;
    Button btComplete ;
    private ShopPresenter presenter;

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    /**
     * Back closes without changes; complete runs the checks and the submission.
     */
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_complete:
                submitPassword();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        presenter=new ShopPresenterImpl(this);
        tvName.setText("修改密码");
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
    public void onPresenterResult(int requestCode, int resultCode, Bundle data) {
        super.onPresenterResult(requestCode, resultCode, data);
        if(resultCode==0) {
            switch (requestCode) {
                case 180:
                    // Every open activity is finished before LoginActivity starts, so the login
                    // screen is left as the only screen.
                    ActivityContainer.finishAllActivity();
                    startActivity(new Intent(ChangePasswordActivity.this, LoginActivity.class));
                    showCustomToast("密码已变更，请重新登录");
                    break;
            }
        }else if (data != null && data.containsKey("msg")) {
            showCustomToast(data.getString("msg"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Checks run in order: original, new and confirm must be non-empty, new must equal confirm,
     * and new must differ from original. For example, original "abc" with new and confirm "abc"
     * passes the first four checks and is stopped by the last. All comparisons use trimmed text,
     * so " abc" and "abc" count as equal.
     */
    private void submitPassword() {
        //原密码
        String tmp_str = etOriginalPassword.getText().toString().trim();
        if (TextUtils.isEmpty(tmp_str)) {
            showCustomToast("请输入原密码");
            return;
        }
        //新密码
        String pass_str1 = etStrPassword.getText().toString().trim();
        if (TextUtils.isEmpty(pass_str1)) {
            showCustomToast("请输入新密码");
            return;
        }
        //确认密码
        String pass_str2 = etConfirmNewPassword.getText().toString().trim();
        if (TextUtils.isEmpty(pass_str2)) {
            showCustomToast("请输入确认密码");
            return;
        }
        //两次新密码是否一致
        if (!pass_str1.equals(pass_str2)) {
            showCustomToast("两次新密码不一致");
            return;
        }

        if(tmp_str.equals(pass_str1)){
            showCustomToast("新旧密码一致，请重新输入");
            return;
        }
        // The new password is passed first and the original second, both as trimmed text with no
        // hashing on this screen.
        presenter.modifyPassword(context,pass_str1,tmp_str);
    }

}
