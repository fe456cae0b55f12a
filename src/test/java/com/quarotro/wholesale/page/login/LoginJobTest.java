package com.quarotro.wholesale.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.page.launch.StartActivity;
import com.quarotro.wholesale.page.main.MainActivity;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.yeahka.android.retrofit.RxHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * J2: from the launcher through the start screen to the login screen, the shop owner logs in and the
 * main screen opens on the home tab, against the server stand-in.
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
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        Activity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();

        Intent toLogin = next(start);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        idle();

        ((EditText) login.findViewById(R.id.et_loginName)).setText(StubServer.BOSS_MOBILE);
        ((EditText) login.findViewById(R.id.et_password)).setText(StubServer.BOSS_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();

        Intent toMain = next(login);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        TextView store = main.findViewById(R.id.tv_home_storeName);
        waitUntil(() -> store.getText().length() > 0);
        assertEquals("总店", store.getText().toString());
        assertEquals("老板(老板)", ((TextView) main.findViewById(R.id.tv_home_info)).getText().toString());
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
