/*
 * Password-recovery screen: the user enters a mobile number, requests a code and types a new
 * password twice. Tapping the code button first asks the presenter whether the number is
 * registered. A true answer opens a verification dialog, whose result goes through
 * requestVerifyCode to send the code, and a successful send starts the re-send timer. Submitting
 * checks the fields in a fixed order and sends an MD5 of the password, and every presenter answer
 * arrives in onPresenterResult, keyed by request tag.
 */
package com.quarotro.wholesale.page.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.VerifyInfoBean;
import com.quarotro.wholesale.presenter.ShopPresenter;
import com.quarotro.wholesale.presenter.ShopView;
import com.quarotro.wholesale.presenter2.ShopPresenterImpl;
import com.quarotro.wholesale.util.Md5Util;
import com.quarotro.wholesale.widget.CommonVerityDialog;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.util.CommonCountDownTimer;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

public class UserForgetPasswordFragment extends BaseFragment implements ShopView {

    /**
     * These view fields are set by UserForgetPasswordFragment_ViewBinding and reset to null by its
     * unbind, so they are usable only while the view is bound.
     */
    TextView tvTitleBack;
    EditText et_mobile;
    EditText et_validate;
    TextView tv_validate;
    EditText et_set_password;
    EditText et_set_password_com;
    Button btn_sure;
    /**
     * 获取验证码的倒计时相关
     */
    private CommonCountDownTimer countDownTimer;
    /**
     * Kept as a field so the result handler can dismiss the dialog once the code request returns.
     */
    CommonVerityDialog verityDialog;
    private ShopPresenter presenter;

    /**
     * A null verification result is ignored. Otherwise the trimmed number must be exactly 11
     * characters, or a format toast is shown and nothing is sent. The dialog's scene, session id,
     * signature and token are then passed to the presenter with the number.
     */
    void requestVerifyCode(VerifyInfoBean verifyInfo) {
        if (verifyInfo == null) {
            return;
        }
        String strMobile = et_mobile.getText().toString().trim();
        if (strMobile.length() != 11) {
            showCustomToast(getString(R.string.error_msg_phone_num_format));
            return;
        }
        presenter.sendManMachineVerifyCode(context, strMobile, verifyInfo.getScene(),
                verifyInfo.getSessionId(), verifyInfo.getSig(), verifyInfo.getToken());
    }

    public static UserForgetPasswordFragment newInstance() {
        Bundle args = new Bundle();
        UserForgetPasswordFragment fragment = new UserForgetPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 刷新按钮状态
     */
    final void refreshButtonStates() {
        // Submit is enabled only when all four trimmed fields are non-empty, and the code button
        // only for an 11-character number. For example, a 10-digit number keeps the code button
        // disabled whatever the other fields hold.
        String sMobile = et_mobile.getText().toString().trim();
        String sValidate = et_validate.getText().toString().trim();
        String sNewPassword = et_set_password.getText().toString().trim();
        String sNewPasswordCom = et_set_password_com.getText().toString().trim();
        if (TextUtils.isEmpty(sMobile) || TextUtils.isEmpty(sNewPassword) || TextUtils.isEmpty(sNewPasswordCom) || TextUtils.isEmpty(sValidate)) {
            btn_sure.setEnabled(false);
        } else {
            btn_sure.setEnabled(true);
        }

        if (sMobile.length() == 11) {
            tv_validate.setEnabled(true);
        } else {
            tv_validate.setEnabled(false);
        }
    }

    /**
     * Checks the fields in a fixed order and toasts only the first failure: number length, code,
     * password, confirmation, then equality. For example, an 11-digit number with an empty code
     * reports the code hint even if both password fields are also empty.
     */
    private void submitNewPassword() {
        String strPhoneNum = et_mobile.getText().toString().trim();
        String strPassword = et_set_password.getText().toString().trim();
        String strPasswordCom = et_set_password_com.getText().toString().trim();
        String strValidateCode = et_validate.getText().toString().trim();

        int message;

        if (strPhoneNum.length() != 11) {
            message = R.string.error_msg_phone_num_format;
        } else if (TextUtils.isEmpty(strValidateCode)) {
            message = R.string.input_code_hint;
        } else if (TextUtils.isEmpty(strPassword)) {
            message = R.string.input_psw_hint;
        } else if (TextUtils.isEmpty(strPasswordCom)) {
            message = R.string.input_psw_com_hint;
        } else if (!strPassword.equals(strPasswordCom)) {
            message = R.string.input_pswcom_hint;
        } else {
            // Only the MD5 hex of the trimmed password goes into the request map; the code and
            // number go in as trimmed text.
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("checkCode", strValidateCode);
            paramsMap.put("mobile", strPhoneNum);
            paramsMap.put("password", Md5Util.md5Hex(strPassword));
            presenter.retrievePassword(context, paramsMap);
            // Returning here skips the toast, because message is assigned only on the failure
            // branches.
            return;
        }
        showCustomToast(getString(message));
    }

    /**
     * 显示拼图对话框
     */
    private void showVerityDialog() {
        // Builds a new dialog on each call and stores it in verityDialog, replacing any earlier
        // reference.
        verityDialog = new CommonVerityDialog(context, new ForgetPasswordVerityListener(this));
        verityDialog.showDialog(R.layout.dialog_verity_code);
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Stops the re-send timer while the fragment is hidden; startCountDown later restarts the
        // same instance.
        cancelCountDown();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Widens the tap target of the back button.
        BaseFragment.expandTouchArea(tvTitleBack, 20);
        setupStatusBar();
        // Each input gets its own watcher instance, and every watcher is bound to this fragment.
        et_mobile.addTextChangedListener(new ForgetPasswordTextWatcher(this));
        et_validate.addTextChangedListener(new ForgetPasswordTextWatcher(this));
        et_set_password.addTextChangedListener(new ForgetPasswordTextWatcher(this));
        et_set_password_com.addTextChangedListener(new ForgetPasswordTextWatcher(this));
    }

    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:// 确定按钮
                submitNewPassword();
                break;
            case R.id.tv_title_back://返回按钮
                getActivity().finish();
                break;
            case R.id.tv_validate:
                // The number sent to checkMobile is not trimmed. The verification dialog opens
                // only after that check comes back true.
                String mobileNumber = et_mobile.getText().toString();
                presenter.checkMobile(context, mobileNumber);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the saved userLoginPwd preference with an empty string each time the fragment
        // is created.
        SharedPreferencesUtil.putString(context, "userLoginPwd", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created before the view is inflated and bound, so it exists before any
        // click handler or result callback can use it.
        presenter = new ShopPresenterImpl(this);
        View contentView = inflater.inflate(R.layout.fragment_forget_password, container, false);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPresenterResult(int requestTag, int requestResult, Bundle bundle) {
        super.onPresenterResult(requestTag, requestResult, bundle);

        // Holds at most one error text per result. It is shown once at the end, so every branch
        // uses the same toast path.
        String retMsg = null;

        switch (requestTag) {
            // Tag 204 expects a boolean in the response data: true opens the verification dialog
            // and false reports the number as unregistered. On failure, the server's msg is shown
            // if present.
            case 204:
                if (requestResult == 0) {
                    if (bundle != null) {
                        CommonRespBean commonRespBean = (CommonRespBean) bundle.getSerializable(ShopPresenterImpl.TAG);
                        if (commonRespBean != null) {
                            // The cast unboxes the data object, so the response data must hold a
                            // Boolean.
                            boolean isRegister = (boolean) commonRespBean.getData();
                            if (isRegister) {
                                showVerityDialog();
                            } else {
                                retMsg = "该手机号未注册";
                            }
                        }
                    }
                } else {
                    if (bundle != null && bundle.containsKey("msg")) {
                        retMsg = bundle.getString("msg");
                    }
                }
                break;
            case 102:
                // The dialog is dismissed whatever the outcome, and only after that does success
                // start the re-send timer.
                if (verityDialog != null) {
                    verityDialog.dismissDialog();
                }
                if (requestResult == 0) {
                    showCustomToast("验证码发送成功");
                    startCountDown();
                } else {
                    if (bundle != null && bundle.containsKey("msg")) {
                        retMsg = bundle.getString("msg");
                    }
                }
                break;
            // Success shows a toast and finishes the host activity; failure shows the server's msg
            // if present.
            case 151:
                if (requestResult == 0) {
                    showCustomToast("找回密码成功");
                    getActivity().finish();
                } else {
                    if (bundle != null && bundle.containsKey("msg")) {
                        retMsg = bundle.getString("msg");
                    }
                }
                break;
            default:
                break;
        }

        if (retMsg != null) {
            showCustomToast(retMsg);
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
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void startCountDown() {
        // The timer is created once with 60000L and 1000L and then reused, so each call restarts
        // the same instance and its listener.
        if (countDownTimer == null) {
            countDownTimer = new CommonCountDownTimer(60000L, 1000L, new ForgetPasswordCountDownListener(this));
        }
        countDownTimer.start();
    }
}
