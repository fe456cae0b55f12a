/*
 * Form for creating or editing a provider: a providerId extra switches it into edit mode and
 * pre-fills the fields from the Intent; without it the form starts blank with the enable row
 * hidden. submitForm checks the name, builds a parameter map and calls updateFactory or addFactory
 * on the presenter. onPresenterResult closes the screen with RESULT_OK on request codes 115 and
 * 128; for 128 it also returns the field values, which FactoryDetailsActivity reads in
 * onActivityResult.
 */
package com.quarotro.wholesale.page.factory;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter.FactoryPresenter;
import com.quarotro.wholesale.presenter.FactoryView;
import com.quarotro.wholesale.presenter2.FactoryPresenterImpl;
import com.quarotro.wholesale.widget.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * des:编辑厂家
 */
public class ModifyFactoryActivity extends BaseActivity implements  FactoryView {
    /**
     * Package-private so the binding class in the same package can assign the views directly.
     */
    ImageView icTitleBack;
    TextView tvTitle;
    TextView tvComplete;
    ClearEditText etName;
    ClearEditText etPhone;
    ClearEditText etAddress;
    ClearEditText etRemarks;
    Switch swEnable;
    TextView tvEnable;
    RelativeLayout rlEnable;
    LinearLayout llStoreName;
    TextView tvStoreName;

    /**
     * Null in add mode; its presence decides both the title and which presenter call submitForm
     * makes.
     */
    private String providerId;
    private FactoryPresenter presenter;

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void initViews() {
        super.initViews();
        providerId = getIntent().getStringExtra("providerId");
        if (providerId != null) {
            tvTitle.setText("修改厂家");
            String providerName = getIntent().getStringExtra("providerName");
            String mobile = getIntent().getStringExtra("mobile");
            String address = getIntent().getStringExtra("address");
            String remark = getIntent().getStringExtra("remark");
            int state = getIntent().getIntExtra("state", -1);
            String storeName = getIntent().getStringExtra("storeName");
            etName.setText(providerName);
            etPhone.setText(mobile);
            etAddress.setText(address);
            etRemarks.setText(remark);
            llStoreName.setVisibility(View.VISIBLE);
            tvStoreName.setText(storeName);
            // The switch is on only for state 0; a missing extra (-1) leaves it off, so submitting
            // would then send state 1.
            swEnable.setChecked(state == 0);
        } else {
            tvTitle.setText("新增厂家");
            // In add mode the enable row is hidden and no state is sent.
            rlEnable.setVisibility(View.GONE);
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_factory);
        ButterKnife.bind(ModifyFactoryActivity.this);
        // Created before init() so the presenter exists before any click can reach submitForm.
        presenter=new FactoryPresenterImpl(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
    }

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.tv_complete:
                submitForm();
                break;
        }
    }

    private void submitForm() {
        String name = etName.getText().toString().trim();
        // Only the name is required; phone, address and remark are sent as trimmed strings,
        // possibly empty.
        if (TextUtils.isEmpty(name)) {
            showCustomToast("请输入厂家名称");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String remarks = etRemarks.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("providerName", name);
        params.put("mobile", phone);
        params.put("address", address);
        params.put("remark", remarks);
        // Edit sends providerId and maps the switch to state 0 when on and 1 when off; add sends
        // only the four text fields.
        if (providerId != null) {
            params.put("providerId", providerId);
            params.put("state", swEnable.isChecked() ? 0 : 1);
            presenter.updateFactory(context, params);
        } else {
            presenter.addFactory(context, params);
        }
    }

    /**
     * P层返回数据
     *
     * @param requestCode 请求code
     * @param action      action
     * @param result      返回的数据
     */
    @Override
    public void onPresenterResult(int requestCode, int action, Bundle result) {
        super.onPresenterResult(requestCode, action, result);
        if (action == 0) {
            switch (requestCode) {
                // Request 115 ends with RESULT_OK and no data.
                case 115:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 128:
                    // Request 128 re-reads the form fields rather than the result bundle, so the
                    // caller receives what was typed, under the keys name, mobile, address, remark
                    // and state.
                    String name = etName.getText().toString().trim();
                    String phone = etPhone.getText().toString().trim();
                    String address = etAddress.getText().toString().trim();
                    String remarks = etRemarks.getText().toString().trim();
                    Intent data = new Intent();
                    data.putExtra("name", name);
                    data.putExtra("mobile", phone);
                    data.putExtra("address", address);
                    data.putExtra("remark", remarks);
                    data.putExtra("state", swEnable.isChecked() ? 0 : 1);
                    setResult(RESULT_OK, data);
                    showCustomToast("数据同步成功");
                    finish();
                    break;
            }
        } else {
            // On error the msg, if present, is toasted and the screen stays open so the user can
            // retry.
            if (result != null && result.containsKey("msg")) {
                showCustomToast(result.getString("msg"));
            }
        }
    }

    /**
     * 集成友盟统计
     */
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
}
