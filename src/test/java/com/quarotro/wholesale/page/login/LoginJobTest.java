package com.quarotro.wholesale.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.page.launch.StartActivity;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.widget.CommonAgentDialog;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.yeahka.android.retrofit.RxHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * J2: from the launcher through the start screen to the login screen, the shop owner logs in and the
 * main screen opens on the home tab, against the server stand-in; J1, the agreement on the first run;
 * then the login's error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.putString(app, "SERVER_URL", server.getBaseUrl());
        // the agreement was accepted on an earlier run (J1)
        SharedPreferencesUtil.putBoolean(app, "red_agent", true);
        // the application set up its HTTP client before the setting was saved: set it up again,
        // as a picked server does
        RxHttpUtils.resetAllApiServices();
        RxHttpUtils.getInstance().init(app).config().setBaseUrl(ServerHost.WEB_HOST.getHost());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bossLogsInFromTheLauncherAndSeesHome() throws Exception {
        Activity login = openLogin();

        typeLogin(login, StubServer.BOSS_MOBILE, StubServer.BOSS_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();

        Intent toMain = next(login);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        assertEquals(4, ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildCount());
        TextView store = main.findViewById(R.id.tv_home_storeName);
        waitUntil(() -> store.getText().length() > 0);
        assertEquals("总店", store.getText().toString());
        assertEquals("老板(老板)", ((TextView) main.findViewById(R.id.tv_home_info)).getText().toString());
    }

    @Test
    public void firstRunAsksForTheAgreementAndRemembersIt() throws Exception {
        SharedPreferencesUtil.putBoolean(app, "red_agent", false);
        openLogin();

        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof CommonAgentDialog);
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
        Intent toRegister = next(login);
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());
        Activity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        idle();

        ((EditText) register.findViewById(R.id.et_shop_name)).setText("新店");
        ((EditText) register.findViewById(R.id.et_shop_address)).setText("一号路");
        ((EditText) register.findViewById(R.id.et_loginName)).setText("王五");
        ((EditText) register.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) register.findViewById(R.id.et_set_password)).setText("654321");
        register.findViewById(R.id.tv_validate).performClick();
        Dialog captcha = ShadowDialog.getLatestDialog();
        waitUntil(() -> server.captchaCode(mobile) != null);
        ((EditText) captcha.findViewById(R.id.edt_img_code)).setText(server.captchaCode(mobile));
        captcha.findViewById(R.id.btn_sure).performClick();
        waitUntil(() -> server.smsCode(mobile) != null);

        ((EditText) register.findViewById(R.id.et_validate)).setText(server.smsCode(mobile));
        ((CheckBox) register.findViewById(R.id.check_box)).setChecked(true);
        register.findViewById(R.id.btn_register).performClick();
        waitUntil(() -> server.smsCode(mobile) == null);

        typeLogin(login, mobile, "654321");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysOnLogin() throws Exception {
        Activity login = openLogin();

        typeLogin(login, StubServer.BOSS_MOBILE, "654321");
        login.findViewById(R.id.btn_login).performClick();

        waitUntil(() -> "账号或密码错误".equals(toastText()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void staffLoginNeedsTheBossAccount() throws Exception {
        Activity login = openLogin();
        ((RadioButton) login.findViewById(R.id.rb_worker)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_staff_name)).setText("staff");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");

        login.findViewById(R.id.btn_login).performClick();
        idle();

        assertEquals("请输入老板账号", toastText());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** The launcher's activity, its countdown, then the login screen it starts. */
    private Activity openLogin() throws InterruptedException {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        Activity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();

        Intent toLogin = next(start);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        // the screen settles (its HTTP set-up runs 200 ms after the view) while the user types
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return login;
    }

    private static void typeLogin(Activity login, String name, String password) {
        ((EditText) login.findViewById(R.id.et_loginName)).setText(name);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
    }

    /** Runs the main looper, letting time pass, until the activity has started another one. */
    private static Intent next(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The text of the latest toast, shown in the app's own toast layout. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.textViewToastText)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
