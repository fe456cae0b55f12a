/*
 * Shop registration screen: collects shop, login and phone details and enables the register and
 * get-code controls as the fields allow. Clicks reach onClicks through the generated view binding,
 * which submits, opens an image captcha dialog, leaves, or opens an agreement page. sendSmsCode
 * takes the phone together with an image code. The ShopPresenter reports back through
 * onPresenterResult, where request 102 covers the code send and 101 the registration, and a
 * successful send starts a 60-second countdown that is cancelled when the view is destroyed.
 */
package com.quarotro.wholesale.page.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.config.EWebViewBackTarget;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.presenter.ShopPresenter;
import com.quarotro.wholesale.presenter.ShopView;
import com.quarotro.wholesale.presenter2.ShopPresenterImpl;
import com.quarotro.wholesale.widget.CommonImageDialog;
import com.quarotro.wholesale.widget.webview.CommonWebViewFragment;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valnono.haide.lib_common.util.CommonCountDownTimer;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.valnono.haide.lib_common.util.transformation.PicassoRoundTransform;

public class UserRegisterFragment extends BaseFragment implements ShopView {

    EditText etShopName;
    EditText etShopAddress;
    TextView tvTitleBack;
    CheckBox checkBox;
    EditText et_loginName;
    EditText et_mobile;
    EditText et_validate;
    TextView tv_validate;
    EditText et_set_password;
    TextView tv_arguement;
    Button btn_register;
    /**
     * Recreated each time the captcha opens; kept so a successful request 102 result can dismiss
     * it.
     */
    CommonImageDialog imageCodeDialog;
    private ShopPresenter registerPresenter;
    /**
     * Created lazily on the first successful code send and reused after that; cancelled in
     * onDestroyView.
     */
    private CommonCountDownTimer countDownTimer;

    // Lets the listener classes of this package start the private SMS code request.
    static void requestVerifyCode(UserRegisterFragment fragment, String imageCode) {
        fragment.requestVerifyCode(imageCode);
    }

    /**
     * Attaches an empty argument Bundle; this class reads no arguments.
     */
    public static UserRegisterFragment newInstance() {
        Bundle args = new Bundle();
        UserRegisterFragment fragment = new UserRegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Register needs phone, login name and password non-empty after trimming; shop name and code
     * don't affect it. The code button enables only at exactly 11 trimmed characters: 10 digits
     * stay disabled, 11 enable it, and inner spaces count toward the length.
     */
    final void refreshButtonStates() {
        String shopName = etShopName.getText().toString().trim();
        String phoneNum = et_mobile.getText().toString().trim();
        String loginName = et_loginName.getText().toString().trim();
        String code = et_validate.getText().toString().trim();
        String pwd = et_set_password.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(loginName) || TextUtils.isEmpty(pwd)) {
            btn_register.setEnabled(false);
        } else {
            btn_register.setEnabled(true);
        }

        if (phoneNum.length() == 11) {
            tv_validate.setEnabled(true);
        } else {
            tv_validate.setEnabled(false);
        }
    }

    /**
     * Checks the trimmed length again here rather than relying on the button state; any length but
     * 11 toasts the format error and returns without calling the presenter.
     */
    private void requestVerifyCode(String imageCode) {
        String phoneNum = et_mobile.getText().toString().trim();
        if (phoneNum.length() != 11) {
            showCustomToast(getString(R.string.error_msg_phone_num_format));
            return;
        }

        registerPresenter.sendSmsCode(context, phoneNum, imageCode);
    }

    /**
     * Checks run in order and stop at the first failure: phone length 11, a non-empty password,
     * the agreement checkbox ticked. Shop name, address and SMS code are passed trimmed with no
     * checks here, so they may be empty.
     */
    private void submitRegister() {
        String shopName = etShopName.getText().toString().trim();
        String shopAddress = etShopAddress.getText().toString().trim();
        String loginName = et_loginName.getText().toString().trim();
        String mobile = et_mobile.getText().toString().trim();
        String loginPwd = et_set_password.getText().toString().trim();
        String smsCode = et_validate.getText().toString().trim();
        if (mobile.length() != 11) {
            showCustomToast(getString(R.string.error_msg_phone_num_format));
            return;
        }

        if (TextUtils.isEmpty(loginPwd)) {
            showCustomToast(getString(R.string.input_psw_hint));
            return;
        }

        if (!checkBox.isChecked()) {
            showCustomToast("阅读并同意《用户协议》");
            return;
        }

        registerPresenter.register(context, shopName,loginName,mobile,shopAddress,loginPwd,smsCode);
    }

    /**
     * A fresh dialog replaces any earlier one each time. The image URL carries the phone
     * untrimmed, and NO_CACHE skips Picasso's memory cache so reopening fetches a new image; 80x35
     * dp is converted to pixels and the theme colour shows until it loads.
     */
    private void showImageCodeDialog() {
        imageCodeDialog = new CommonImageDialog(context, new CaptchaDialogListener(this));
        imageCodeDialog.showDialog(R.layout.dialog_img_code);
        String phoneNum = et_mobile.getText().toString();
        RequestCreator creator = Picasso.with(context)
                .load(ServerHost.WEB_HOST.getHost() + "/merchant/getImgCode?mobile=" + phoneNum)
                .resize(TransformDpiUtils.dip2px(context, 80), TransformDpiUtils.dip2px(context, 35))
                .placeholder(R.color.them_color)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .transform(new PicassoRoundTransform(context));
        creator.into(imageCodeDialog.getCodeImage());
    }

    @Override
    public void onFragmentStop() {
        super.onFragmentStop();
    }

    @Override
    public void onFragmentStart() {
        super.onFragmentStart();

        // init2 runs on every fragment start, not only the first.
        init2();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Each watched field gets its own RegisterTextWatcher; the address field has none.
        etShopName.addTextChangedListener(new RegisterTextWatcher(this));
        et_loginName.addTextChangedListener(new RegisterTextWatcher(this));
        et_mobile.addTextChangedListener(new RegisterTextWatcher(this));
        et_validate.addTextChangedListener(new RegisterTextWatcher(this));
        et_set_password.addTextChangedListener(new RegisterTextWatcher(this));
    }

    public void onClicks(View view) {
        // Back finishes the whole activity, tv_validate opens the captcha dialog instead of
        // sending a code, and the two agreement entries open CommonWebViewFragment pages through
        // startFragment.
        switch (view.getId()) {
            case R.id.btn_register://注册
                submitRegister();
                break;
            case R.id.tv_validate:
                showImageCodeDialog();
                break;
            case R.id.tv_title_back:
                getActivity().finish();
                break;
            case R.id.tv_arguement:
                startFragment(CommonWebViewFragment.newInstance("http://api.shop.example/saas/app/userAgreement.html", "用户使用协议", EWebViewBackTarget.arguement,true));
                break;
            case R.id.tv_privacy:
                startFragment(CommonWebViewFragment.newInstance("http://api.shop.example/saas/app/privacyAgreement.html", "隐私协议", EWebViewBackTarget.arguement,true));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every creation overwrites the stored userLoginPwd with an empty string.
        SharedPreferencesUtil.putString(context, "userLoginPwd", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created before binding, so it exists by the time any bound click
        // handler can fire.
        registerPresenter = new ShopPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        // ButterKnife.bind builds UserRegisterFragment_ViewBinding, which fills the view fields
        // and attaches the click listeners.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Stops the timer before the view is torn down; the field is not cleared, so a later
        // startCountDown reuses the same instance.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onPresenterResult(int request, int result, Bundle bundle) {
        super.onPresenterResult(request, result, bundle);

        // Request 102: result 0 dismisses any captcha dialog, toasts success and starts the
        // countdown, and any other result shows the bundle's msg when present. Request 101: result
        // 0 shows a confirm dialog wired to FragmentFinishListener, and failures show msg.
        switch (request) {
            case 102:
                switch (result) {
                    case 0:
                        if (imageCodeDialog != null) imageCodeDialog.dismissDialog();
                        showCustomToast("验证码发送成功");
                        startCountDown();
                        break;
                    default:
                        if (bundle != null && bundle.containsKey("msg")) {
                            showCustomToast(bundle.getString("msg"));
                        }
                        break;
                }
                break;
            case 101:

                if (result == 0) {//注册成功
                    showConfirmDialog("注册成功去登录", new FragmentFinishListener(this));
                    // Returning here skips the msg toast below, so only failures reach it.
                    return;
                }

                if (bundle != null && bundle.containsKey("msg")) {
                    showCustomToast(bundle.getString("msg"));
                }
                break;
            default:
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
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // Enlarges the hit area of the back label and the checkbox by 20 each.
        expandTouchArea(tvTitleBack, 20);
        expandTouchArea(checkBox, 20);
        setupStatusBar();
    }

    /**
     * 60000 ms total with 1000 ms ticks gives about sixty one-second callbacks; the timer is built
     * once and start() is called on it each time.
     */
    public void startCountDown() {
        if (countDownTimer == null) {
            countDownTimer = new CommonCountDownTimer(1000 * 60, 1000, new RegisterCountDownCallback(this));
        }

        countDownTimer.start();
    }
}
