/*
 * Collects a new staff member's mobile, password and name, checks that each is non-empty, and
 * submits them through StaffPresenter. The request carries a fixed employee type of 3 and an
 * enable flag taken from the switch. The presenter answers through onPresenterResult. Request code
 * 130 with result 0 returns RESULT_OK to the caller and closes the screen, and any non-zero result
 * shows the msg it carries.
 */
package com.quarotro.wholesale.page.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter.SummaryPresenter;
import com.quarotro.wholesale.presenter.SummaryView;
import com.quarotro.wholesale.presenter2.StaffPresenter;
import com.quarotro.wholesale.util.Md5Util;
import com.quarotro.wholesale.widget.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class AddStaffActivity extends BaseActivity implements SummaryView {
    ImageView icProdBack;
    TextView tvTitleName;
    TextView tvComplete;
    TextView tvPassword;
    TextView tvPasswordSign;
    ClearEditText etPassword;
    ClearEditText etFullName;
    ClearEditText etMobilePhone;
    Switch swEnable;
    /**
     * Sent as empType on every submission; nothing on this screen changes it.
     */
    int empType = 3;
    private SummaryPresenter presenter;

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        tvTitleName.setText("新增员工");
        // The switch starts on, so by default the staff is submitted with enable 0.
        swEnable.setChecked(true);
    }

    /**
     * Back closes without submitting; complete runs submitStaff.
     */
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.tv_complete:
                submitStaff();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_staff);
        setupTransparentStatusBar();
        ButterKnife.bind(this);
        // The presenter is created after binding and before init.
        presenter = new StaffPresenter(this);
        init();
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
        // With resultCode 0, only request code 130 is acted on, and other codes are ignored. A
        // failure without a msg key shows nothing.
        if (resultCode == 0) {
            switch (requestCode) {
                case 130:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
        } else if (data != null && data.containsKey("msg")) {
            showCustomToast(data.getString("msg"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    private void submitStaff() {
        // Checks run in the order mobile, password, name, and the first empty field stops
        // submission with its own toast. trim makes whitespace-only input count as empty.
        String tmp_mobile = etMobilePhone.getText().toString().trim();
        if (TextUtils.isEmpty(tmp_mobile)) {
            showCustomToast("手机号不能为空");
            return;
        }

        String tmp_password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(tmp_password)) {
            showCustomToast("请输入密码");
            return;
        }

        String tmp_fullName = etFullName.getText().toString().trim();
        if (TextUtils.isEmpty(tmp_fullName)) {
            showCustomToast("请输入员工姓名");
            return;
        }

        Map<String, Object> requestBody = new HashMap<>();
        // Only the Md5Util hex digest of the trimmed password goes into the body, not the typed
        // text.
        requestBody.put("password", Md5Util.md5Hex(tmp_password));
        requestBody.put("mobile", tmp_mobile);
        requestBody.put("empName", tmp_fullName);
        requestBody.put("empType", empType);
        // The mapping is inverted: a checked switch sends 0 and an unchecked one sends 1.
        requestBody.put("enable", swEnable.isChecked() ? 0 : 1);
        presenter.addStaff(context, requestBody);
    }
}
