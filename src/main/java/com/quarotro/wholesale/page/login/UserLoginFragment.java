/*
 * Runs the login screen where a user signs in either as a shop owner (loginType 1) or as staff
 * (loginType 3). The saved role, names and checkbox flags are read from SharedPreferencesUtil to
 * fill the form. Text watchers keep the login button enabled only while the fields for the current
 * role are filled. A click on the button runs submitLogin, which checks the fields and calls the
 * presenter. Its answers come back through onPresenterResult: code 100 stores the role and opens
 * MainActivity, and code 181 carries the latest version info for the update prompt.
 */
package com.quarotro.wholesale.page.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.application.BaseApplication;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.AppVersionInfo;
import com.quarotro.wholesale.presenter.ShopPresenter;
import com.quarotro.wholesale.presenter.ShopView;
import com.quarotro.wholesale.presenter2.ShopPresenterImpl;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.version.VersionUpdater;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.CommonAgentDialog;
import com.quarotro.wholesale.widget.CommonNoticeDialog;
import com.quarotro.wholesale.widget.MyRadioGroup;
import com.valnono.haide.lib_common.util.PageManageUtil;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.pickUtil.PickerUtils;
import com.yeahka.android.retrofit.RxHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The presenter is built with this fragment as its ShopView, and results are read by request code
 * in onPresenterResult.
 */
public class UserLoginFragment extends BaseFragment implements ShopView {
    @BindView(R.id.rb_shoper)
    RadioButton rbShoper;
    @BindView(R.id.rb_worker)
    RadioButton rbWorker;
    @BindView(R.id.rg_login_type)
    MyRadioGroup rgLoginType;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.lin_arguement)
    LinearLayout linArguement;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_try)
    TextView tvTry;
    @BindView(R.id.cb_boss)
    CheckBox cbBoss;
    @BindView(R.id.et_boss_name)
    ClearEditText etBossName;
    @BindView(R.id.ll_boss_name)
    RelativeLayout llBossName;
    @BindView(R.id.et_loginName)
    EditText et_loginName;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.tv_host)
    TextView tv_host;
    @BindView(R.id.view_shoper)
    View view_shoper;
    @BindView(R.id.view_worker)
    View view_worker;
    @BindView(R.id.rl_login_name)
    RelativeLayout rlLoginName;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.et_staff_name)
    ClearEditText etStaffName;

    /**
     * Created in onCreateView before the layout is inflated, so it exists before any later
     * lifecycle callback uses it.
     */
    ShopPresenter presenter;

    CommonNoticeDialog noticeDialog;//提示弹框

    CommonAgentDialog agentDialog;//用户规则提示框
    /**
     * 1 is the shop-owner login and 3 is the staff login. The same value goes to
     * loginWithBossMobile and decides which fields are read and validated.
     */
    int loginType = 1;//登录类型
    int initialType = 1;//初始登录类型

    /**
     * The caller's Bundle is attached as it is, so whatever keys it holds become this fragment's
     * arguments.
     */
    public static UserLoginFragment newInstanceWithArgs(Bundle args) {

        UserLoginFragment fragment = new UserLoginFragment();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Attaches an empty Bundle, so getArguments() returns an empty bundle rather than null.
     */
    public static UserLoginFragment newInstance() {
        Bundle args = new Bundle();
        UserLoginFragment fragment = new UserLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 根据输入内容更新登录按钮状态
     */
    final void updateLoginButton() {
        // Despite its name, phoneStr holds the trimmed password text, which both roles require.
        String phoneStr = et_password.getText().toString().trim();
        if (loginType == 1) {//店主
            if (!TextUtils.isEmpty(et_loginName.getText().toString().trim()) && !TextUtils.isEmpty(phoneStr)) {
                btn_login.setEnabled(true);
                return;
            }
        } else {//员工
            String staffNameStr = etStaffName.getText().toString().trim();
            String bossNameStr = etBossName.getText().toString().trim();
            if (!TextUtils.isEmpty(staffNameStr) && !TextUtils.isEmpty(phoneStr) && !TextUtils.isEmpty(bossNameStr)) {
                btn_login.setEnabled(true);
                return;
            }
        }
        // Reached when any required field for the current role is blank, including fields that
        // hold only spaces, since every value is trimmed first.
        btn_login.setEnabled(false);
    }

    @Override
    public boolean onBackPressed() {
        // When this fragment is on top, back exits the whole app instead of returning to an
        // earlier screen.
        if (getTopFragment() instanceof UserLoginFragment) {
            PageManageUtil.exitApp(getActivity());
        } else {
            if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                pop();
            }
        }
        // Always returns true, so the host never handles back itself, even when nothing was popped
        // because the back stack has one entry or fewer.
        return true;
    }

    private void submitLogin() {
        String loginNameStr;
        // Fields are checked in a fixed order and only the first problem is shown as a toast; the
        // presenter is called only when every check passes.
        String pwdStr = et_password.getText().toString().trim();
        String bossNameStr;
        if (loginType == 1) {
            loginNameStr = et_loginName.getText().toString().trim();
            if (TextUtils.isEmpty(loginNameStr)) {
                showCustomToast(getString(R.string.error_msg_loginname));
                return;
            }
            if (TextUtils.isEmpty(pwdStr)) {
                showCustomToast(getString(R.string.input_psw_hint));
                return;
            }
            // Shop owners send an empty boss name, so the presenter gets the same five arguments
            // for both roles.
            bossNameStr = "";
            presenter.loginWithBossMobile(context, loginType, loginNameStr, pwdStr, bossNameStr);
        } else {
            loginNameStr = etStaffName.getText().toString().trim();
            bossNameStr = etBossName.getText().toString().trim();
            if (TextUtils.isEmpty(loginNameStr)) {
                showCustomToast("请输入员工用户名");
                return;
            }
            if (TextUtils.isEmpty(pwdStr)) {
                showCustomToast(getString(R.string.input_psw_hint));
                return;
            }
            if (TextUtils.isEmpty(bossNameStr)) {
                showCustomToast("请输入老板账号");
                return;
            }
            // For staff the login name comes from etStaffName, not et_loginName, and the boss
            // account is sent as the fifth argument.
            presenter.loginWithBossMobile(context, loginType, loginNameStr, pwdStr, bossNameStr);
        }
    }


    /**
     * 初始化RxHttp
     */
    final void initRxHttp() {
        // 设置header
        Map<String, Object> headers = new HashMap<>();
        // These headers are sent with every RxHttpUtils request once the configuration below is
        // applied.
        headers.put("User-Agent", "harden");
        headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        headers.put("Connection", "keep-alive");
        headers.put("Accept", "*/*");
        headers.put("Cookie", "add cookies here");

        // The base URL is read from ServerHost.WEB_HOST when this runs, so it uses the host
        // selected at that moment.
        RxHttpUtils.getInstance().
                init(BaseApplication.getInstance()).
                config().
                setBaseUrl(ServerHost.WEB_HOST.getHost()).
                setHeaders(headers);
        //true -> print log; false -> close log
        RxHttpUtils.setIsShowLog(false);
    }

    /**
     * 展示用户规则提示框
     */
    private void showAgentDialog() {
        // Confirm stores "red_agent" true, so onLazyInitView no longer shows this dialog, and posts
        // "init_third" for the SDKs. Cancel closes the screen, so no login happens without confirming.
        agentDialog = new CommonAgentDialog(context, new LoginAgentDialogListener(this));
        agentDialog.showDialog(R.layout.dialog_user_agent);
    }

    /**
     * 设置地址
     */
    private void showHostPicker() {
        // Any exception while opening the picker is caught and shown as a toast, so a missing
        // server configuration does not crash the screen.
        try {
            PickerUtils.showHostConfigPicker(getActivity(), new PickerUtils.HostConfigListener() {
                @Override
                public void onAddressPickerSure(String mContent, int type) {
                    //不可意外修改地址哦
                    tv_host.setText(mContent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showCustomToast("未查询服务器配置信息!");
        }
    }

    /**
     * 展示试用提示弹框
     */
    private void showTryDialog() {
        // A new dialog and listener are created on every tap, and the noticeDialog field keeps
        // only the newest one.
        noticeDialog = new CommonNoticeDialog(context, new LoginNoticeDialogListener(this));
        noticeDialog.showDialog(R.layout.dialog_login_trys);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        /**
         * 判断用户是否已经同意过用户协议和隐私条款
         */
        if (!SharedPreferencesUtil.getBoolean(context, "red_agent")) {
            // The agreement dialog appears only while the "red_agent" flag is not set.
            showAgentDialog();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // Asks for the latest app version with the argument "3"; the answer arrives in
        // onPresenterResult under request code 181.
        presenter.getLatestVersion(context, "3");
    }

    @Override
    public void initListeners() {
        super.initListeners();
        /**
         * 切换登陆身份
         */
        rgLoginType.setOnCheckedChangeListener(new LoginRoleCheckedListener(this));

        // This watcher and the three below all call updateLoginButton after each edit, so the
        // button state follows every field whatever the selected role.
        etBossName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }

        });
        etStaffName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }

        });
        /**
         * 绑定手机号输入框事件
         */
        et_loginName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();

            }

        });
        /**
         * 绑定密码输入框事件
         */
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }

        });

        // Sets "input_psw" to true every time listeners are attached; initData reads the same flag
        // to decide whether to tick checkBox and restore "userLoginPwd".
        SharedPreferencesUtil.putBoolean(context, "input_psw",
                true);
        //勾选记住老板账号时保存勾选状态

        cbBoss.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The stored flag is read by initData to restore the boss account, and by
                // onPresenterResult to decide whether the boss account is saved.
                SharedPreferencesUtil.putBoolean(context, "input_boss", isChecked);
            }
        });

        // The host label is hidden, so the tv_host branch of onClicks can only run if something
        // makes the view visible again.
        tv_host.setVisibility(View.GONE);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_forget_password, R.id.tv_host, R.id.tv_try})
    public void onClicks(View view) {
        // Sends each bound click to its action by view id; ids not listed are ignored.
        switch (view.getId()) {
            case R.id.btn_login:
                submitLogin();
                break;
            case R.id.tv_register:
                //点击进入注册页面
                RegisterActivity.start(getActivity());
                break;
            case R.id.tv_forget_password:
                //点击进入  忘记密码页面
                ForgetPswActivity.start(getActivity());
                break;
            case R.id.tv_host:
                showHostPicker();
                break;
            case R.id.tv_try:
                //展示试用提示框
                showTryDialog();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = new ShopPresenterImpl(this);
        View rootView = inflater.inflate(R.layout.fragment_login,
                container, false);
        // Fills every @BindView field from rootView; none of those fields may be used before this
        // call.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * 更新版本
     */
    private void showUpdateDialog(AppVersionInfo versionInfo) {
        // The update prompt appears only when the server's versionNum is above the fixed current
        // number 250000. isForce starts true when forceUpdate is 1 and false for any other value.
        // It is then cleared whenever 250000 is at or above getMinVersionNum(). For example,
        // versionNum 260000 with forceUpdate 1 is forced when the minimum is 255000, but not when
        // the minimum is 240000.
        int nowVersion = 250000;//当前版本号
        if (versionInfo.getVersionNum() > nowVersion) {
            boolean isForce = (versionInfo.getForceUpdate() == 1) ? true : false;
            if (nowVersion >= versionInfo.getMinVersionNum()) {
                isForce = false; //已达到最低适配版本时不强制更新
            }
            String updatePath = versionInfo.getUpdatePath(); //下载地址
            VersionUpdater.showUpdate(getActivity(), isForce, updatePath,
                    versionInfo.getVersionDesc(), new LoginUpdateForceListener(this));
        }
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        switch (requestCode) {
            case 100:
                // A resultCode of 0 counts as success; any other value shows the optional "msg"
                // text and stays on this screen.
                if (resultCode == 0) {
                    if (context != null) {
                        // Stores true for shop owners and false for staff, so initData selects the
                        // same role on the next launch.
                        SharedPreferencesUtil.putBoolean(context, "is_boss", loginType == 1);
                    }
                    // The boss account is remembered only for a staff login with cbBoss ticked;
                    // unticking it does not remove a value saved earlier.
                    if (loginType != 1 && cbBoss.isChecked()) {
                        final String bossNameStr = etBossName.getText().toString().trim();
                        SharedPreferencesUtil.putString(context, "bossLoginName", bossNameStr);
                    }
                    // Runs even when context was null and the role could not be stored.
                    goToMain();
                } else {
                    if (bundle != null && bundle.containsKey("msg")) {
                        showCustomToast(bundle.getString("msg"));
                    }
                }
                break;
            case 181:
                if (resultCode == 0) {
                    if (bundle != null && bundle.containsKey(ShopPresenterImpl.TAG)) {
                        AppVersionInfo versionInfo = (AppVersionInfo) bundle.getSerializable(ShopPresenterImpl.TAG);
                        // "update_force" defaults to 0, which means no version has been recorded
                        // and the prompt is not suppressed.
                        int updateForce = SharedPreferencesUtil.getInt(context, "update_force", 0);
                        // The prompt is skipped when the recorded version is at least the server's
                        // versionNum. For example, with 260000 recorded, versionNum 260000 is
                        // skipped and 270000 is shown.
                        if (updateForce != 0 && updateForce >= versionInfo.getVersionNum()) {
                        } else {
                            if (versionInfo != null) {
                                showUpdateDialog(versionInfo);
                            }
                        }
                    }
                } else {
                    if (bundle != null && bundle.containsKey("msg")) {
                        showCustomToast(bundle.getString("msg"));
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init2();

        // The Handler is created on the thread that calls onViewCreated, so initRxHttp runs on
        // that thread's looper about 200 ms later, not at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initRxHttp();//初始化RxHttp
            }
        }, 200);
    }

    @Override
    public void initData() {
        super.initData();
        expandTouchArea(checkBox, 30);
        expandTouchArea(cbBoss, 30);
        // With no saved value the screen opens in shop-owner mode.
        boolean isBoss = SharedPreferencesUtil.getBoolean(context, "is_boss", true);
        if (isBoss) {
            rbShoper.setChecked(true);
            loginType = 1;
            view_shoper.setVisibility(View.VISIBLE);
            view_worker.setVisibility(View.INVISIBLE);
            llBossName.setVisibility(View.GONE);
            rlStaff.setVisibility(View.GONE);
            rlLoginName.setVisibility(View.VISIBLE);
        } else {
            rbWorker.setChecked(true);
            // Staff mode shows the staff and boss fields and hides the owner login-name row, which
            // matches the fields updateLoginButton and submitLogin read for loginType 3.
            loginType = 3;
            view_shoper.setVisibility(View.INVISIBLE);
            view_worker.setVisibility(View.VISIBLE);
            llBossName.setVisibility(View.VISIBLE);
            rlStaff.setVisibility(View.VISIBLE);
            rlLoginName.setVisibility(View.GONE);
        }
        // Both saved names are filled whatever the role, so switching roles later still shows the
        // matching saved name.
        String lastUserName = SharedPreferencesUtil.getString(context, "loginName");
        if (!TextUtils.isEmpty(lastUserName)) {
            et_loginName.setText(lastUserName);
        }
        String staffUserName = SharedPreferencesUtil.getString(context, "staffLoginName");
        if (!TextUtils.isEmpty(staffUserName)) {
            etStaffName.setText(staffUserName);
        }
        // The saved password is restored only when the flag is set and the stored text is not
        // empty.
        boolean inputCode = SharedPreferencesUtil.getBoolean(context, "input_psw",
                false);
        if (inputCode) {
            checkBox.setChecked(true);
            String loginPwd = SharedPreferencesUtil.getString(context,
                    "userLoginPwd");
            if (!TextUtils.isEmpty(loginPwd)) {
                et_password.setText(loginPwd);
            }
        }
        // "input_boss" is written by the cbBoss listener, and "bossLoginName" is written after a
        // successful staff login with the box ticked.
        boolean inputBoss = SharedPreferencesUtil.getBoolean(context, "input_boss",
                false);
        if (inputBoss) {
            cbBoss.setChecked(true);
            String loginBoss = SharedPreferencesUtil.getString(context,
                    "bossLoginName");
            if (!TextUtils.isEmpty(loginBoss)) {
                etBossName.setText(loginBoss);
            }
        }
    }

    public void goToMain() {
        try {
            // Results can arrive after the fragment has left its activity, so navigation stops
            // quietly when there is no live activity.
            if (getActivity() == null || getActivity().isDestroyed()) {
                return;
            }
            MainActivity.launch(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
