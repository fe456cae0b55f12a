package com.quarotro.wholesale.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.JobTestBase;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.page.mine.dialog.PrinterDialog;
import com.quarotro.wholesale.page.print.DeviceConnFactoryManager;
import com.quarotro.wholesale.util.Md5Util;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;

import server.StubServer;

/**
 * The Mine tab's jobs (M1-M8) from the launcher, against the server stand-in: my account, log out,
 * change my password, receipt print copies, the Bluetooth receipt printer and its cloud-print
 * heartbeat, feedback, about us; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobTest extends JobTestBase {

    @Test
    public void m1MyAccountShowsTheLoggedInBoss() throws Exception {
        MyAccountActivity account = openAccount(loginAsBoss());

        assertEquals("总店", text(account, R.id.tv_shop));
        assertEquals("老板", text(account, R.id.tv_station));
        assertEquals("老板", text(account, R.id.tv_full_name));
        assertEquals(StubServer.BOSS_MOBILE, text(account, R.id.tv_mobile_phone));
    }

    @Test
    public void m2LogOutGoesBackToLogin() throws Exception {
        Activity main = loginAsBoss();
        MyAccountActivity account = openAccount(main);

        account.findViewById(R.id.bt_log_out).performClick();

        Activity login = follow(account, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertTrue(account.isFinishing());
        assertTrue(login.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void m3ChangedPasswordLogsInAgain() throws Exception {
        ChangePasswordActivity change = openChangePassword();

        typePasswords(change, StubServer.BOSS_PASSWORD, "654321", "654321");
        change.findViewById(R.id.bt_complete).performClick();

        Activity login = follow(change, LoginActivity.class);
        assertEquals("密码已变更，请重新登录", toastText());
        ((EditText) login.findViewById(R.id.et_loginName)).setText(StubServer.BOSS_MOBILE);
        ((EditText) login.findViewById(R.id.et_password)).setText("654321");
        login.findViewById(R.id.btn_login).performClick();
        follow(login, MainActivity.class);
    }

    @Test
    public void m3WrongOldPasswordIsRefusedByTheServer() throws Exception {
        ChangePasswordActivity change = openChangePassword();

        typePasswords(change, "111111", "654321", "654321");
        change.findViewById(R.id.bt_complete).performClick();

        waitUntil(() -> "原密码错误".equals(toastText()));
        assertTrue(shadowOf(change).getNextStartedActivity() == null);
    }

    @Test
    public void m3PasswordFormIsCheckedBeforeSending() throws Exception {
        ChangePasswordActivity change = openChangePassword();

        typePasswords(change, StubServer.BOSS_PASSWORD, "654321", "654322");
        tap(change.findViewById(R.id.bt_complete));
        assertEquals("两次新密码不一致", toastText());

        typePasswords(change, StubServer.BOSS_PASSWORD, StubServer.BOSS_PASSWORD, StubServer.BOSS_PASSWORD);
        tap(change.findViewById(R.id.bt_complete));
        assertEquals("新旧密码一致，请重新输入", toastText());
    }

    @Test
    public void m4PrintCopiesAreSavedAndShownAfterReload() throws Exception {
        Activity main = loginAsBoss();
        GlobalSettingsActivity settings = openMineRow(main, R.id.tv_global_settings, GlobalSettingsActivity.class);
        RecyclerView rows = settings.findViewById(R.id.rv_print);
        waitUntil(() -> settings.settingsId != null);

        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        waitUntil(() -> "3".equals(printCopiesOnServer()));

        GlobalSettingsActivity again = openMineRow(main, R.id.tv_global_settings, GlobalSettingsActivity.class);
        waitUntil(() -> again.printCopiesAdapter.getSelectedPosition() == 3);
        RecyclerView shown = again.findViewById(R.id.rv_print);
        TextView third = shown.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_print);
        assertEquals("打印3份", third.getText().toString());
        assertEquals(again.getColor(R.color.text_color_complete), third.getCurrentTextColor());
    }

    @Test
    public void m5m6BondedPrinterConnectsAndTheStoreSendsItsHeartbeat() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("小票打印机");
        shadowOf(adapter).setBondedDevices(new HashSet<>(Collections.singletonList(printer)));
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity main = loginAsBoss();
        GlobalSettingsActivity settings = openMineRow(main, R.id.tv_global_settings, GlobalSettingsActivity.class);

        tap(settings.findViewById(R.id.view_printer));
        PrinterDialog dialog = (PrinterDialog) settings.getSupportFragmentManager().findFragmentByTag("printerDialog");
        RecyclerView devices = dialog.getView().findViewById(R.id.rv_printer_list);
        devices.measure(0, 0);
        devices.layout(0, 0, 1000, 1000);
        TextView row = devices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_print);
        assertEquals("小票打印机", row.getText().toString());
        tap((View) row.getParent());

        assertEquals("小票打印机", text(settings, R.id.tv_printer_name));
        waitUntil(() -> "打印机已连接".equals(text(settings, R.id.tv_printer)));
        assertTrue(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState());
        // the Mine tab, told of the connection, registers the phone as the store's receipt terminal
        long store = Long.parseLong(SharedPreferencesUtil.getString(app, "merchantId"));
        waitUntil(() -> server.terminalPrinterType(store) == 1);
    }

    @Test
    public void m7FeedbackIsOnlyAcknowledged() throws Exception {
        Activity main = loginAsBoss();
        FeedBackActivity feedback = openMineRow(main, R.id.tv_feed_back, FeedBackActivity.class);

        tap(feedback.findViewById(R.id.tv_send));
        assertEquals("请先填写反馈内容", toastText());

        ((EditText) feedback.findViewById(R.id.edt_suggess)).setText("希望增加月报");
        tap(feedback.findViewById(R.id.tv_send));
        assertEquals("提交成功", toastText());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void m8AboutUsShowsTheVersionAndTheAgreement() throws Exception {
        Activity main = loginAsBoss();
        AboutUsActivity about = openMineRow(main, R.id.tv_about_us, AboutUsActivity.class);
        assertTrue(text(about, R.id.tv_edition).startsWith("V"));

        about.findViewById(R.id.tv_agreement).performClick();
        idle();

        assertTrue(findText(about.findViewById(R.id.fl_agreement), "织云用户服务协议") != null);
        WebView page = findWebView(about.findViewById(R.id.fl_agreement));
        assertEquals("http://agreement.example/service/agreement.html", shadowOf(page).getLastLoadedUrl());
    }

    // ---- the way there

    private MyAccountActivity openAccount(Activity main) throws InterruptedException {
        return openMineRow(main, R.id.tv_my_account, MyAccountActivity.class);
    }

    private ChangePasswordActivity openChangePassword() throws InterruptedException {
        MyAccountActivity account = openAccount(loginAsBoss());
        account.findViewById(R.id.tv_reset_password).performClick();
        idle();
        return follow(account, ChangePasswordActivity.class);
    }

    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Opens the Mine tab and taps one of its rows. */
    public static <T extends Activity> T openMineRow(Activity main, int row, Class<T> screen) throws InterruptedException {
        clickText(main, "我的");
        main.findViewById(row).performClick();
        idle();
        return follow(main, screen);
    }

    private static void typePasswords(ChangePasswordActivity change, String old, String first, String second) {
        ((EditText) change.findViewById(R.id.et_original_password)).setText(old);
        ((EditText) change.findViewById(R.id.et_str_password)).setText(first);
        ((EditText) change.findViewById(R.id.et_confirm_new_password)).setText(second);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- what the server holds, asked as another client of the boss's account

    private String printCopiesOnServer() {
        return ask(server, "GET", "/system/settings/list", null).getAsJsonObject().getAsJsonObject("printer_setting")
                .getAsJsonObject("sales_print_copies").get("value").getAsString();
    }

    /** The boss's login answer (LoginInfoBean), from a login of its own. */
    public static JsonObject login(StubServer server) {
        JsonObject login = new JsonObject();
        login.addProperty("userType", 1);
        login.addProperty("userName", StubServer.BOSS_MOBILE);
        login.addProperty("password", Md5Util.md5Hex(StubServer.BOSS_PASSWORD));
        login.addProperty("bossMobile", "");
        return call(server, "POST", "/loginV2", login, null).getAsJsonObject();
    }

    /** The data of the server's answer to a request made in a session of the boss's own. */
    public static JsonElement ask(StubServer server, String method, String path, JsonObject body) {
        return call(server, method, path, body, login(server).get("token").getAsString());
    }

    private static JsonElement call(StubServer server, String method, String path, JsonObject body, String token) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
            http.setRequestMethod(method);
            if (token != null) {
                http.setRequestProperty("token", token);
            }
            if (body != null) {
                http.setDoOutput(true);
                try (OutputStream out = http.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = http.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                assertEquals(answer.toString(), "0", answer.get("code").getAsString());
                return answer.get("data");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
