/*
 * Walks the login screens through Robolectric against the test server. openLogin opens the login
 * screen, forms are filled by setting their fields directly, and button taps lead to the main
 * screen, which follow picks up. Registration and password reset read the captcha and SMS codes
 * the server issued through captchaCode and smsCode, then type them as a user would. Error paths
 * assert the toast text and that no screen was started. A staff login fills et_staff_name and
 * et_boss_name, while typeLogin fills the boss form.
 */
package com.quarotro.wholesale.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quarotro.wholesale.JobTestBase;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.widget.CommonAgentDialog;
import com.quarotro.wholesale.widget.CommonVerityDialog;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/**
 * From the launcher through the start screen to the login screen, the shop owner logs in and the
 * main screen opens on the home tab, against the server stand-in; the agreement on the first run;
 * a staff member's login; the demo login behind 试用; registering a merchant; resetting
 * a forgotten password; then the login's error paths. (The server picker has no place: tv_host is
 * hidden and its picker only relabels it.)
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends JobTestBase {

    @Test
    public void bossLogsInFromTheLauncherAndSeesHome() throws Exception {
        Activity login = openLogin();

        typeLogin(login, StubServer.BOSS_MOBILE, StubServer.BOSS_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();

        Activity main = follow(login, MainActivity.class);
        // The boss's main screen has four bottom tabs.
        assertEquals(4, ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildCount());
        TextView store = main.findViewById(R.id.tv_home_storeName);
        // Waits for the home data before reading the store and role labels.
        waitUntil(() -> store.getText().length() > 0);
        assertEquals("总店", store.getText().toString());
        assertEquals("老板(老板)", ((TextView) main.findViewById(R.id.tv_home_info)).getText().toString());
    }

    @Test
    public void firstRunAsksForTheAgreementAndRemembersIt() throws Exception {
        // Clearing red_agent makes openLogin meet the first-run agreement dialog.
        SharedPreferencesUtil.putBoolean(app, "red_agent", false);
        openLogin();

        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof CommonAgentDialog);
        // Accepting closes the dialog and stores red_agent as true, which the test reads back.
        agreement.findViewById(R.id.tv_sure).performClick();
        idle();

        assertFalse(agreement.isShowing());
        assertTrue(SharedPreferencesUtil.getBoolean(app, "red_agent"));
    }

    @Test
    public void merchantRegistersWithTheSmsCodeAndLogsIn() throws Exception {
        String mobile = "13900000000";
        Activity login = openLogin();
        login.findViewById(R.id.tv_register).performClick();
        Activity register = follow(login, RegisterActivity.class);

        ((EditText) register.findViewById(R.id.et_shop_name)).setText("新店");
        ((EditText) register.findViewById(R.id.et_shop_address)).setText("一号路");
        ((EditText) register.findViewById(R.id.et_loginName)).setText("王五");
        ((EditText) register.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) register.findViewById(R.id.et_set_password)).setText("654321");
        // tv_validate first opens an image captcha dialog; its code is known only after the server
        // has issued it for this mobile.
        register.findViewById(R.id.tv_validate).performClick();
        Dialog captcha = ShadowDialog.getLatestDialog();
        waitUntil(() -> server.captchaCode(mobile) != null);
        ((EditText) captcha.findViewById(R.id.edt_img_code)).setText(server.captchaCode(mobile));
        // Confirming the captcha makes the server issue the SMS code, which is read back the same
        // way.
        captcha.findViewById(R.id.btn_sure).performClick();
        waitUntil(() -> server.smsCode(mobile) != null);

        ((EditText) register.findViewById(R.id.et_validate)).setText(server.smsCode(mobile));
        ((CheckBox) register.findViewById(R.id.check_box)).setChecked(true);
        // the user takes a moment: a tap in the same frame as the last one is dropped (debounced)
        idle();
        register.findViewById(R.id.btn_register).performClick();
        // the reply is handled: "注册成功去登录", whose confirm closes the screen; the SMS code is used up
        waitUntil(() -> ShadowDialog.getLatestDialog() != captcha
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "注册成功去登录") != null);
        assertNull(server.smsCode(mobile));
        ShadowDialog.getLatestDialog().findViewById(R.id.beta_confirm_button).performClick();
        waitUntil(register::isFinishing);

        // The new merchant's mobile and password now log in on the login screen, which stayed open
        // under registration.
        typeLogin(login, mobile, "654321");
        login.findViewById(R.id.btn_login).performClick();
        follow(login, MainActivity.class);
    }

    @Test
    public void staffLogsInUnderTheBossAccountAndGetsOnlyTheirTabs() throws Exception {
        // A permission entry is set for the staff before login; the 数据 tab is then expected to
        // refuse with a toast.
        server.setPermission(STAFF, 7, "isDelete", 1);
        Activity login = openLogin();
        ((RadioButton) login.findViewById(R.id.rb_worker)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_staff_name)).setText(STAFF);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        ((EditText) login.findViewById(R.id.et_boss_name)).setText(StubServer.BOSS_MOBILE);
        login.findViewById(R.id.btn_login).performClick();

        Activity main = follow(login, MainActivity.class);
        TextView store = main.findViewById(R.id.tv_home_storeName);
        waitUntil(() -> store.getText().length() > 0);
        // The staff member sees the boss account's store name, 总店.
        assertEquals("总店", store.getText().toString());
        assertEquals("店员(员工)", ((TextView) main.findViewById(R.id.tv_home_info)).getText().toString());
        clickText(main, "数据");
        assertEquals("您没有数据统计权限，请联系店长添加", toastText());
    }

    @Test
    public void demoLoginFromTheTrialNotice() throws Exception {
        Activity login = openLogin();
        // tv_try shows the trial notice, and its btn_left starts the demo login.
        login.findViewById(R.id.tv_try).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();

        Activity main = follow(login, MainActivity.class);
        TextView info = main.findViewById(R.id.tv_home_info);
        // Waits for the home info to load before checking the demo staff's role label.
        waitUntil(() -> info.getText().length() > 0);
        assertEquals("体验店员(员工)", info.getText().toString());
        // the demo staff gets the demo notice
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.tv_notice_phone) != null));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        String mobile = StubServer.BOSS_MOBILE;
        Activity login = openLogin();
        login.findViewById(R.id.tv_forget_password).performClick();
        Activity forget = follow(login, ForgetPswActivity.class);
        ((EditText) forget.findViewById(R.id.et_mobile)).setText(mobile);
        forget.findViewById(R.id.tv_validate).performClick();
        // The SMS request first opens the verification dialog; the instanceof check waits for that
        // type rather than for any dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonVerityDialog);

        // The slider check is a web page in the dialog's WebView, which cannot run under
        // Robolectric: call the dialog's JavaScript bridge as the page does once the check passed.
        CommonVerityDialog verify = (CommonVerityDialog) ShadowDialog.getLatestDialog();
        // VerityJsBridge is an inner class, so it is created through the dialog instance it
        // reports to.
        verify.new VerityJsBridge().verifySuccess("{scene:'nc_message',sessionId:'s1',sig:'g1',token:'t1'}");
        // The success toast appears once the SMS request, sent after the verification result, has
        // been answered.
        waitUntil(() -> "验证码发送成功".equals(toastText()));
        assertFalse(verify.isShowing());
        assertNotNull(server.smsCode(mobile));

        ((EditText) forget.findViewById(R.id.et_validate)).setText(server.smsCode(mobile));
        ((EditText) forget.findViewById(R.id.et_set_password)).setText("654321");
        ((EditText) forget.findViewById(R.id.et_set_password_com)).setText("654321");
        forget.findViewById(R.id.btn_sure).performClick();
        // Finishing marks the reset as accepted; the login below uses the new password.
        waitUntil(forget::isFinishing);

        typeLogin(login, mobile, "654321");
        login.findViewById(R.id.btn_login).performClick();
        follow(login, MainActivity.class);
    }

    @Test
    public void passwordResetRefusesAnUnknownMobileAndUnequalPasswords() throws Exception {
        Activity login = openLogin();
        login.findViewById(R.id.tv_forget_password).performClick();
        Activity forget = follow(login, ForgetPswActivity.class);
        ((EditText) forget.findViewById(R.id.et_mobile)).setText("13911112222");
        forget.findViewById(R.id.tv_validate).performClick();
        // An unregistered mobile is answered with this toast.
        waitUntil(() -> "该手机号未注册".equals(toastText()));

        ((EditText) forget.findViewById(R.id.et_validate)).setText("123456");
        ((EditText) forget.findViewById(R.id.et_set_password)).setText("654321");
        ((EditText) forget.findViewById(R.id.et_set_password_com)).setText("654320");
        // 654321 and 654320 differ in the last digit, so the confirmation hint is shown and the
        // screen stays open.
        forget.findViewById(R.id.btn_sure).performClick();
        assertEquals(forget.getString(R.string.input_pswcom_hint), toastText());
        assertFalse(forget.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysOnLogin() throws Exception {
        Activity login = openLogin();

        // 654321 is not the boss password, so the login must fail.
        typeLogin(login, StubServer.BOSS_MOBILE, "654321");
        login.findViewById(R.id.btn_login).performClick();

        waitUntil(() -> "账号或密码错误".equals(toastText()));
        // No intent was started, so the login screen remains.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void staffLoginNeedsTheBossAccount() throws Exception {
        Activity login = openLogin();
        ((RadioButton) login.findViewById(R.id.rb_worker)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_staff_name)).setText("staff");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");

        // The boss account field is left empty, so the login is refused with a toast and starts no
        // screen.
        login.findViewById(R.id.btn_login).performClick();
        idle();

        assertEquals("请输入老板账号", toastText());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * The staff mobile kept on the server; the staff tests type 123456 as its password.
     */
    private static final String STAFF = "13800000001";

    /**
     * Fills the boss form; et_password is also the staff form's password field.
     */
    private static void typeLogin(Activity login, String name, String password) {
        ((EditText) login.findViewById(R.id.et_loginName)).setText(name);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
    }
}
