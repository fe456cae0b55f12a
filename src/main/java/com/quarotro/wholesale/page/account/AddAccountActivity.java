/*
 * Shows a customer form that either creates a new customer or edits one passed in through the
 * intent. loadCustomer fills the form when the "bundle" extra holds a "khManagerBean"; a null
 * customer afterwards is what keeps the screen in add mode. submit gathers the fields into a map
 * and hands it to the presenter. The presenter's reply arrives in onPresenterResult, which closes
 * the screen on success. The price type chosen in a popup is kept in applicablePriceType, which
 * both the popup highlight and the submitted map read.
 */
package com.quarotro.wholesale.page.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.KhManagerBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter.CustomerPresenter;
import com.quarotro.wholesale.presenter.CustomerView;
import com.quarotro.wholesale.presenter2.OrderPresenter;
import com.quarotro.wholesale.widget.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class AddAccountActivity extends BaseActivity implements CustomerView {

    PopupWindow priceWindow;
    ImageView icTitleBack;
    ImageView ivApplicablePrice;
    TextView tvTitle;
    TextView tvComplete;
    TextView tvApplicablePrice;
    ClearEditText etName;       //客户名称
    ClearEditText etPhone;       //客户电话
    ClearEditText etAddress;    //客户地址
    ClearEditText etRemarks;    //备注
    Switch swEnable;
    LinearLayout llStoreName;
    TextView tvStoreName;//归属门店名称
    int applicablePriceType = 1;//默认批发价

    private CustomerPresenter presenter;
    /**
     * Stays null in add mode; submit uses that null to pick addCustomer over updateCustomer. On
     * edit the bean is updated in place and returned to the caller.
     */
    private KhManagerBean customer;
    /**
     * Stays -1 unless an existing customer is loaded; only the edit path sends it.
     */
    private int customerId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set; the fields stay null until then.
        ButterKnife.bind(this);
        presenter = new OrderPresenter(this);
        init();
    }

    @Override
    public void initViews() {
        super.initViews();
        // A missing extra or a missing bean leaves the form empty and the title unchanged, which
        // is add mode.
        loadCustomer(getIntent().getBundleExtra("bundle"));
    }
    /**
     * 编辑客户信息
     */
    private void loadCustomer(Bundle bundle) {
        if (bundle != null) {
            customer = (KhManagerBean) bundle.getSerializable("khManagerBean");
            if (customer != null) {
                customerId = customer.getCustomerId();
                String mobile = customer.getMobile();
                tvTitle.setText("修改客户");
                etName.setText(customer.getCustomerName());
                if (!TextUtils.isEmpty(mobile)) {
                    etPhone.setText(mobile);
                }
                //适用价格
                int price = customer.getApplicablePriceType();
                // Only types 1 to 3 are mapped; any other value keeps applicablePriceType at its
                // default of 1 and leaves the label text as the layout set it.
                switch (price) {
                    case 1:
                        applicablePriceType = 1;
                        tvApplicablePrice.setText("批发价");
                        break;
                    case 2:
                        applicablePriceType = 2;
                        tvApplicablePrice.setText("零售价");
                        break;
                    case 3:
                        applicablePriceType = 3;
                        tvApplicablePrice.setText("大客价");
                        break;
                }
                etAddress.setText(customer.getAddress());
                etRemarks.setText(customer.getRemark());
                // The store row is shown only when editing; in add mode it keeps the visibility
                // from the layout.
                llStoreName.setVisibility(View.VISIBLE);
                tvStoreName.setText(customer.getStoreName());
                // The switch is on only when enable equals 1; any other value, such as 0, turns it
                // off.
                if (customer.getEnable() == 1) {
                    swEnable.setChecked(true);
                } else {
                    swEnable.setChecked(false);
                }

            }
        }
    }

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.tv_applicable_price:
                showPriceMenu();
                break;
            case R.id.tv_complete:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Only the name is required; phone, address and remarks are trimmed and may be sent as empty
     * strings. enable is sent as 1 when the switch is checked, otherwise 0.
     */
    private void submit() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showCustomToast("请输入客户名称");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String remarks = etRemarks.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("customerName", name);
        map.put("mobile", phone);
        map.put("address", address);
        map.put("remark", remarks);
        map.put("applicablePriceType", applicablePriceType);
        map.put("enable", swEnable.isChecked() ? 1 : 0);
        // The customer bean, not customerId, decides between creating and updating.
        if (customer == null) {
            //添加
            presenter.addCustomer(this, map);
        } else {
            //修改
            map.put("customerId", customerId);
            // The local bean is changed right after the request is issued, not after the reply, so
            // result type 126 returns these edited values.
            presenter.updateCustomer(context, map);
            customer.setCustomerName(name);
            customer.setMobile(phone);
            customer.setAddress(address);
            customer.setRemark(remarks);
            customer.setApplicablePriceType(applicablePriceType);
            if (swEnable.isChecked()) {
                customer.setEnable(1);
            } else {
                customer.setEnable(0);
            }
        }
    }

    /**
     * 选择价格面板
     */
    private void showPriceMenu() {
        // The popup and its button listeners are built only once. The highlighted button reflects
        // applicablePriceType at the first opening, and later openings reuse the same view.
        if (priceWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.more_add_account, null);
            priceWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            priceWindow.setOutsideTouchable(true);
            priceWindow.setOnDismissListener(new AddAccountDismissListener(this));
            Button btWholesale = (Button) contentView.findViewById(R.id.bt_wholesale_price);
            Button btRetail = (Button) contentView.findViewById(R.id.bt_retail_price);
            Button btBig = (Button) contentView.findViewById(R.id.bt_big_price);
            switch (applicablePriceType) {
                case 1:
                    btWholesale.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete));
                    break;
                case 2:
                    btRetail.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete));
                    break;
                case 3:
                    btBig.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete));
                    break;
            }
            /**  批发价 */
            btWholesale.setOnClickListener(new AddAccountWholesalePriceListener(this, btWholesale, btRetail, btBig));
            /**  零售价 */
            btRetail.setOnClickListener(new AddAccountRetailPriceListener(this, btRetail, btWholesale, btBig));
            /**  大客价 */
            btBig.setOnClickListener(new AddAccountVipPriceListener(this, btBig, btWholesale, btRetail));
        }
        /** 显示PopupWindow */
        priceWindow.showAsDropDown(tvApplicablePrice);
        // Dims the activity window to half opacity as the popup appears.
        setWindowAlpha(0.5f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    public void onPresenterResult(int type, int code, Bundle param) {
        super.onPresenterResult(type, code, param);
        // Code 0 is success. Any other code shows the presenter's "msg" text when the bundle
        // carries one, and the screen stays open.
        if (code == 0) {
            switch (type) {
                // Type 125 closes with RESULT_OK and no data.
                case 125:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                // Type 126 returns the edited bean under "khManagerBean" inside a "bundle" extra,
                // the same keys CustomerDetailsActivity.onActivityResult reads to refresh its
                // header.
                case 126:
                    Intent editIntent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("khManagerBean", customer);
                    editIntent.putExtra("bundle", bundle);
                    setResult(Activity.RESULT_OK, editIntent);
                    showCustomToast("数据同步成功");
                    finish();
                    break;
                default:
                    break;
            }
        } else {
            if (param != null && param.containsKey("msg")) {
                showCustomToast(param.getString("msg"));
            }
        }
    }

    /**
     * 设置窗口的透明度
     */
    public void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole window; 0.5f makes the activity half transparent and 1f
        // is fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume below so the analytics SDK can time this page.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


}
