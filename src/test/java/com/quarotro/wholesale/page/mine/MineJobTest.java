/*
 * Drives the app's Mine tab screens under Robolectric against a StubServer. Each test logs in
 * through the launcher, walks to a screen with the navigation helpers, acts on its views, and
 * checks what the screen shows. Server state is read back with ask, which logs in separately as
 * the boss, so those checks see the server's record rather than the app's own view of it. Clicks
 * go through tap, which idles after clicking so posted work has run before the next check.
 * Asynchronous results are awaited with waitUntil conditions on visible state. The printer test
 * closes its port before returning.
 */
package com.quarotro.wholesale.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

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
 * The Mine tab's jobs from the launcher, against the server stand-in: my account, log out,
 * change my password, receipt print copies, the Bluetooth receipt printer and its cloud-print
 * heartbeat, feedback, about us; the staff jobs: list, add, edit and disable, reset a
 * password, call; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobTest extends JobTestBase {

    /** The seeded staff member's login and mobile. */
    private static final String STAFF_MOBILE = "13800000001";

    /**
     * The account screen shows the seeded shop name, the boss's station and full name, and the
     * boss mobile.
     */
    @Test
    public void myAccountShowsTheLoggedInBoss() throws Exception {
        MyAccountActivity account = openAccount(loginAsBoss());

        assertEquals("总店", text(account, R.id.tv_shop));
        assertEquals("老板", text(account, R.id.tv_station));
        assertEquals("老板", text(account, R.id.tv_full_name));
        assertEquals(StubServer.BOSS_MOBILE, text(account, R.id.tv_mobile_phone));
    }

    /**
     * Logging out finishes both the main screen and the account screen, and the login screen that
     * starts shows its login button.
     */
    @Test
    public void logOutGoesBackToLogin() throws Exception {
        Activity main = loginAsBoss();
        MyAccountActivity account = openAccount(main);

        account.findViewById(R.id.bt_log_out).performClick();

        Activity login = follow(account, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertTrue(account.isFinishing());
        assertTrue(login.findViewById(R.id.btn_login).isShown());
    }

    /**
     * After a successful change the app sends the boss to login with a toast. Only the new
     * password, 654321, is typed there, and it must reach the main screen, which shows the server
     * stored it.
     */
    @Test
    public void changedPasswordLogsInAgain() throws Exception {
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

    /**
     * With the old password given as 111111 the server refuses the change, so the app shows a
     * toast and starts no screen.
     */
    @Test
    public void wrongOldPasswordIsRefusedByTheServer() throws Exception {
        ChangePasswordActivity change = openChangePassword();

        typePasswords(change, "111111", "654321", "654321");
        change.findViewById(R.id.bt_complete).performClick();

        // The refusal comes back from the server, so the toast is awaited rather than read right
        // after the tap.
        waitUntil(() -> "原密码错误".equals(toastText()));
        assertTrue(shadowOf(change).getNextStartedActivity() == null);
    }

    /**
     * Both checks happen on the device, so each toast is read straight after its tap with no wait.
     * First the two new passwords differ (654321 against 654322), then the new password equals the
     * old one.
     */
    @Test
    public void passwordFormIsCheckedBeforeSending() throws Exception {
        ChangePasswordActivity change = openChangePassword();

        typePasswords(change, StubServer.BOSS_PASSWORD, "654321", "654322");
        tap(change.findViewById(R.id.bt_complete));
        assertEquals("两次新密码不一致", toastText());

        typePasswords(change, StubServer.BOSS_PASSWORD, StubServer.BOSS_PASSWORD, StubServer.BOSS_PASSWORD);
        tap(change.findViewById(R.id.bt_complete));
        assertEquals("新旧密码一致，请重新输入", toastText());
    }

    /**
     * Choosing a copies row saves it on the server, and a newly opened settings screen reselects
     * it. Row position 3 is labelled for 3 copies and is drawn in the complete colour.
     */
    @Test
    public void printCopiesAreSavedAndShownAfterReload() throws Exception {
        Activity main = loginAsBoss();
        GlobalSettingsActivity settings = openMineRow(main, R.id.tv_global_settings, GlobalSettingsActivity.class);
        RecyclerView rows = settings.findViewById(R.id.rv_print);
        // The row is tapped only once the screen holds a settings id, that is after its first load
        // has answered.
        waitUntil(() -> settings.settingsId != null);

        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The saved value is read through ask, so it reflects the server's record, not the app's.
        waitUntil(() -> "3".equals(printCopiesOnServer()));

        GlobalSettingsActivity again = openMineRow(main, R.id.tv_global_settings, GlobalSettingsActivity.class);
        // The second screen loads the settings itself, and its adapter's selected position
        // reaching 3 shows the saved count came back.
        waitUntil(() -> again.printCopiesAdapter.getSelectedPosition() == 3);
        RecyclerView shown = again.findViewById(R.id.rv_print);
        TextView third = shown.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_print);
        assertEquals("打印3份", third.getText().toString());
        assertEquals(again.getColor(R.color.text_color_complete), third.getCurrentTextColor());
    }

    /**
     * Robolectric shadows supply an enabled adapter with one bonded device named as a receipt
     * printer and an enabled GPS provider, all before the app is opened.
     */
    @Test
    public void bondedPrinterConnectsAndTheStoreSendsItsHeartbeat() throws Exception {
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
        waitUntil(() -> settings.getSupportFragmentManager().findFragmentByTag("printerDialog") != null);
        PrinterDialog dialog = (PrinterDialog) settings.getSupportFragmentManager().findFragmentByTag("printerDialog");
        RecyclerView devices = dialog.getView().findViewById(R.id.rv_printer_list);
        // The dialog's list is measured and laid out by hand on a 1000 by 1000 area so it binds
        // its rows; without a layout pass findViewHolderForAdapterPosition has no holder to
        // return. measure(0, 0) passes UNSPECIFIED specs.
        devices.measure(0, 0);
        devices.layout(0, 0, 1000, 1000);
        TextView row = devices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_print);
        assertEquals("小票打印机", row.getText().toString());
        tap((View) row.getParent());

        assertEquals("小票打印机", text(settings, R.id.tv_printer_name));
        waitUntil(() -> "打印机已连接".equals(text(settings, R.id.tv_printer)));
        // The first entry of the static managers array must report a connection.
        assertTrue(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState());
        // the Mine tab, told of the connection, registers the phone as the store's receipt terminal
        long store = Long.parseLong(SharedPreferencesUtil.getString(app, "merchantId"));
        waitUntil(() -> server.terminalPrinterType(store) == 1);
        // The managers are reached statically, so the port is closed here to leave no connection
        // open for later tests.
        DeviceConnFactoryManager.closeAllPort();
    }

    /**
     * Sending with an empty text shows a prompt toast. Sending with text shows success and
     * finishes the screen. Only the toast and the finish are checked; no server record is read
     * back.
     */
    @Test
    public void feedbackIsOnlyAcknowledged() throws Exception {
        Activity main = loginAsBoss();
        FeedBackActivity feedback = openMineRow(main, R.id.tv_feed_back, FeedBackActivity.class);

        tap(feedback.findViewById(R.id.tv_send));
        assertEquals("请先填写反馈内容", toastText());

        ((EditText) feedback.findViewById(R.id.edt_suggess)).setText("希望增加月报");
        tap(feedback.findViewById(R.id.tv_send));
        assertEquals("提交成功", toastText());
        assertTrue(feedback.isFinishing());
    }

    /**
     * The version line starts with V. Tapping the agreement fills fl_agreement with the titled
     * agreement and a WebView whose last loaded URL is the agreement page.
     */
    @Test
    public void aboutUsShowsTheVersionAndTheAgreement() throws Exception {
        Activity main = loginAsBoss();
        AboutUsActivity about = openMineRow(main, R.id.tv_about_us, AboutUsActivity.class);
        assertTrue(text(about, R.id.tv_edition).startsWith("V"));

        about.findViewById(R.id.tv_agreement).performClick();
        // The frame is searched only after idle, once the click's work has run.
        idle();

        assertTrue(findText(about.findViewById(R.id.fl_agreement), "织云用户服务协议") != null);
        WebView page = findWebView(about.findViewById(R.id.fl_agreement));
        assertEquals("http://agreement.example/service/agreement.html", shadowOf(page).getLastLoadedUrl());
    }


    // ---- staff

    @Test
    public void staffListShowsTheStoreStaff() throws Exception {
        // The seeded store holds the boss at row 0 and one staff member at row 1, so the header
        // counts 2.
        StaffManagementActivity staff = openStaff();

        assertEquals("共2个店员", text(staff, R.id.tv_shop_number));
        assertEquals("老板", rowText(staff, 0, R.id.tv_staff_name));
        assertEquals("店员", rowText(staff, 1, R.id.tv_staff_name));
        assertEquals(STAFF_MOBILE, rowText(staff, 1, R.id.tv_staff_mobile));
    }

    /**
     * A member added with mobile 13900000009 and password abc123 appears as the third row once the
     * list is told of the result, and can then log in as staff under the boss's account.
     */
    @Test
    public void addedStaffMemberCanLogIn() throws Exception {
        StaffManagementActivity staff = openStaff();
        tap(staff.findViewById(R.id.iv_title_add));
        Intent toAdd = next(staff);
        AddStaffActivity add = Robolectric.buildActivity(AddStaffActivity.class, toAdd).setup().get();

        ((EditText) add.findViewById(R.id.et_mobile_phone)).setText("13900000009");
        ((EditText) add.findViewById(R.id.et_password)).setText("abc123");
        ((EditText) add.findViewById(R.id.et_full_name)).setText("小李");
        tap(add.findViewById(R.id.tv_complete));
        waitUntil(add::isFinishing);

        // The add screen was built on its own rather than started by the list, so its result code
        // is handed to the list by hand, and the list then reloads.
        shadowOf(staff).receiveResult(toAdd, shadowOf(add).getResultCode(), null);
        waitUntil(() -> staff.staffList.size() == 3);
        assertEquals("小李", rowText(staff, 2, R.id.tv_staff_name));
        staffLogsIn("13900000009", "abc123");
    }

    /**
     * Editing row 1 shows the staff mobile as the user name, with the switch on. Renaming the
     * member and switching them off removes them from the list, and the server then holds the new
     * name with enable 1.
     */
    @Test
    public void editedStaffMemberIsRenamedAndDisabled() throws Exception {
        StaffManagementActivity staff = openStaff();
        ModifyStaffActivity modify = openStaffMember(staff, 1);
        assertEquals(STAFF_MOBILE, ((EditText) modify.findViewById(R.id.et_user_name)).getText().toString());
        Switch enable = modify.findViewById(R.id.sw_enable);
        assertTrue(enable.isChecked());

        ((EditText) modify.findViewById(R.id.et_full_name)).setText("老店员");
        enable.setChecked(false);
        tap(modify.findViewById(R.id.tv_complete));
        waitUntil(modify::isFinishing);

        // the list shows the enabled staff: the disabled one leaves it
        shadowOf(staff).receiveResult(modify.getIntent(), shadowOf(modify).getResultCode(), null);
        waitUntil(() -> staff.staffList.size() == 1);
        // After the edit, the first record of the type=1 list is the member just switched off; in
        // these tests switching off stores enable as 1.
        JsonObject held = ask(server, "GET", "/system/emp/list?currentPage=1&pageSize=20&type=1", null)
                .getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("老店员", held.get("empName").getAsString());
        assertEquals(1, held.get("enable").getAsInt());
    }

    @Test
    public void resetPasswordLetsTheStaffMemberLogInWithIt() throws Exception {
        // The reset dialog is reached from the edit screen. new456 typed twice is saved for the
        // member, who can then log in with it.
        ModifyStaffActivity modify = openStaffMember(openStaff(), 1);
        View dialog = openResetPassword(modify);

        ((EditText) dialog.findViewById(R.id.et_new_password)).setText("new456");
        ((EditText) dialog.findViewById(R.id.et_confirm_new_password)).setText("new456");
        tap(dialog.findViewById(R.id.tv_dialog_complete));

        // The success toast follows the server's answer, so it is awaited.
        waitUntil(() -> "密码修改成功".equals(toastText()));
        staffLogsIn(STAFF_MOBILE, "new456");
    }

    /**
     * Tapping the mobile on a row, rather than the row itself, opens callDialog. Its call row
     * starts ACTION_DIAL with a tel: URI of that mobile; ACTION_DIAL only opens the dialer and
     * places no call.
     */
    @Test
    public void callingAStaffMemberOpensTheDialer() throws Exception {
        StaffManagementActivity staff = openStaff();
        RecyclerView rows = staff.findViewById(R.id.rv_shop_list);
        tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_staff_mobile));
        DialogFragment call = (DialogFragment) staff.getSupportFragmentManager().findFragmentByTag("callDialog");
        assertEquals("呼叫" + STAFF_MOBILE, ((TextView) call.getView().findViewById(R.id.tv_phone)).getText().toString());

        tap(call.getView().findViewById(R.id.rl_call));

        Intent dial = shadowOf(staff).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + STAFF_MOBILE, dial.getDataString());
    }

    @Test
    public void disabledStaffMemberCannotLogIn() throws Exception {
        // With type=0 the staff member is the second record. It is switched off straight on the
        // server, without going through the app.
        JsonObject disable = ask(server, "GET", "/system/emp/list?currentPage=1&pageSize=20&type=0", null)
                .getAsJsonObject().getAsJsonArray("records").get(1).getAsJsonObject();
        disable.addProperty("enable", 1);
        disable.addProperty("password", "");
        ask(server, "POST", "/system/emp/updateV2", disable);

        // In these tests the seeded staff member logs in with the boss's password.
        Activity login = typeStaffLogin(STAFF_MOBILE, StubServer.BOSS_PASSWORD);

        waitUntil(() -> "账号已停用".equals(toastText()));
        assertTrue(shadowOf(login).getNextStartedActivity() == null);
    }

    @Test
    public void staffFormsAreCheckedBeforeSending() throws Exception {
        StaffManagementActivity staff = openStaff();
        ModifyStaffActivity modify = openStaffMember(staff, 1);
        View dialog = openResetPassword(modify);
        ((EditText) dialog.findViewById(R.id.et_new_password)).setText("12345");
        ((EditText) dialog.findViewById(R.id.et_confirm_new_password)).setText("12345");
        tap(dialog.findViewById(R.id.tv_dialog_complete));
        assertEquals("密码6-20数字与字母组合", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_new_password)).setText("123456");
        ((EditText) dialog.findViewById(R.id.et_confirm_new_password)).setText("1234567");
        tap(dialog.findViewById(R.id.tv_dialog_complete));
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        ((EditText) modify.findViewById(R.id.et_user_name)).setText("");
        tap(modify.findViewById(R.id.tv_complete));
        assertEquals("用户名不能为空", toastText());
        assertTrue(!modify.isFinishing());
    }

    @Test
    public void disablingYourselfForcesANewLogin() throws Exception {
        // a staff member with the staff-management menu edits their own row
        Activity login = typeStaffLogin(STAFF_MOBILE, StubServer.BOSS_PASSWORD);
        Activity main = follow(login, MainActivity.class);
        StaffManagementActivity staff = openMineRow(main, R.id.tv_staff_management, StaffManagementActivity.class);
        // The staff session also sees both members, and row 1 is the logged-in member's own.
        waitUntil(() -> staff.staffList.size() == 2);
        ModifyStaffActivity modify = openStaffMember(staff, 1);
        ((Switch) modify.findViewById(R.id.sw_enable)).setChecked(false);
        tap(modify.findViewById(R.id.tv_complete));

        waitUntil(() -> modify.getSupportFragmentManager().findFragmentByTag("expireDialog") != null);
        View expire = ((DialogFragment) modify.getSupportFragmentManager().findFragmentByTag("expireDialog")).getView();
        assertEquals(modify.getString(R.string.login_again), ((TextView) expire.findViewById(R.id.tv_title)).getText().toString());
        tap(expire.findViewById(R.id.beta_confirm_button));
        follow(modify, LoginActivity.class);
    }

    // ---- the way there

    private MyAccountActivity openAccount(Activity main) throws InterruptedException {
        return openMineRow(main, R.id.tv_my_account, MyAccountActivity.class);
    }

    /**
     * Logs in as the boss and waits for the two seeded members, so callers can read rows 0 and 1
     * at once.
     */
    private StaffManagementActivity openStaff() throws InterruptedException {
        StaffManagementActivity staff = openMineRow(loginAsBoss(), R.id.tv_staff_management, StaffManagementActivity.class);
        waitUntil(() -> staff.staffList.size() == 2);
        return staff;
    }

    /**
     * Taps the row, then builds the edit screen from the intent the list started, because
     * Robolectric only records that start. Idling afterwards lets the screen's load run.
     */
    private ModifyStaffActivity openStaffMember(StaffManagementActivity staff, int position) throws InterruptedException {
        RecyclerView rows = staff.findViewById(R.id.rv_shop_list);
        tap(rows.findViewHolderForAdapterPosition(position).itemView);
        Intent toModify = next(staff);
        ModifyStaffActivity modify = Robolectric.buildActivity(ModifyStaffActivity.class, toModify).setup().get();
        idle();
        return modify;
    }

    private static View openResetPassword(ModifyStaffActivity modify) {
        tap(modify.findViewById(R.id.tv_reset_password));
        return ((DialogFragment) modify.getSupportFragmentManager().findFragmentByTag("changeStaffPasswordDialog")).getView();
    }

    /**
     * The row must be bound, or findViewHolderForAdapterPosition returns null and the call throws.
     */
    private static String rowText(StaffManagementActivity staff, int position, int id) {
        RecyclerView rows = staff.findViewById(R.id.rv_shop_list);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** From the launcher, a staff member types their login under the boss's account. */
    private Activity typeStaffLogin(String userName, String password) throws InterruptedException {
        // Chooses the worker option, then types the staff login, the boss mobile and the password,
        // and taps login. The login screen is returned so callers can check a refusal on it.
        Activity login = openLogin();
        ((RadioButton) login.findViewById(R.id.rb_worker)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_staff_name)).setText(userName);
        ((EditText) login.findViewById(R.id.et_boss_name)).setText(StubServer.BOSS_MOBILE);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        tap(login.findViewById(R.id.btn_login));
        return login;
    }

    private void staffLogsIn(String userName, String password) throws InterruptedException {
        follow(typeStaffLogin(userName, password), MainActivity.class);
    }

    /**
     * Opens the change screen from the account screen's reset-password item, idling so the start
     * is recorded before it is followed.
     */
    private ChangePasswordActivity openChangePassword() throws InterruptedException {
        MyAccountActivity account = openAccount(loginAsBoss());
        account.findViewById(R.id.tv_reset_password).performClick();
        idle();
        return follow(account, ChangePasswordActivity.class);
    }

    /**
     * Shared with the store tests. The idle after the click lets toasts, dialogs and started
     * screens settle before the caller checks them.
     */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Opens the Mine tab and taps one of its rows. */
    public static <T extends Activity> T openMineRow(Activity main, int row, Class<T> screen) throws InterruptedException {
        // The Mine tab is selected by its label before the row id is clicked on the main screen.
        clickText(main, "我的");
        main.findViewById(row).performClick();
        idle();
        return follow(main, screen);
    }

    /**
     * Fills the old, new and confirm fields; nothing is sent until the complete button is tapped.
     */
    private static void typePasswords(ChangePasswordActivity change, String old, String first, String second) {
        ((EditText) change.findViewById(R.id.et_original_password)).setText(old);
        ((EditText) change.findViewById(R.id.et_str_password)).setText(first);
        ((EditText) change.findViewById(R.id.et_confirm_new_password)).setText(second);
    }

    /**
     * The id must name a TextView or the cast fails.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Searches depth first from the given view and returns the first WebView met in pre-order, or
     * null when the tree holds none.
     */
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
        // The count sits at printer_setting.sales_print_copies.value in the settings list, as a
        // string such as "3".
        return ask(server, "GET", "/system/settings/list", null).getAsJsonObject().getAsJsonObject("printer_setting")
                .getAsJsonObject("sales_print_copies").get("value").getAsString();
    }

    /** The boss's login answer (LoginInfoBean), from a login of its own. */
    public static JsonObject login(StubServer server) {
        // Logs in with userType 1, the boss mobile, the MD5 hex of the boss password and an empty
        // bossMobile. It returns the answer's data object, whose token ask uses.
        JsonObject login = new JsonObject();
        login.addProperty("userType", 1);
        login.addProperty("userName", StubServer.BOSS_MOBILE);
        login.addProperty("password", Md5Util.md5Hex(StubServer.BOSS_PASSWORD));
        login.addProperty("bossMobile", "");
        return call(server, "POST", "/loginV2", login, null).getAsJsonObject();
    }

    /** The data of the server's answer to a request made in a session of the boss's own. */
    public static JsonElement ask(StubServer server, String method, String path, JsonObject body) {
        // Each call logs in again for its own token, so every ask costs two requests and runs in a
        // session of its own.
        return call(server, method, path, body, login(server).get("token").getAsString());
    }

    private static JsonElement call(StubServer server, String method, String path, JsonObject body, String token) {
        try {
            // The path, query included, is appended to the server's base URL.
            HttpURLConnection http = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
            http.setRequestMethod(method);
            // The token travels in a header named token; login passes null and sends none.
            if (token != null) {
                http.setRequestProperty("token", token);
            }
            if (body != null) {
                // setDoOutput must be set before writing a body; calls with no body skip it.
                http.setDoOutput(true);
                try (OutputStream out = http.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = http.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                // Any answer whose code is not "0" fails the test with the whole answer as the
                // message; only data is returned.
                assertEquals(answer.toString(), "0", answer.get("code").getAsString());
                return answer.get("data");
            }
        } catch (IOException e) {
            // IOException is wrapped so ask and login need no throws clause, which lets helpers
            // such as printCopiesOnServer call them.
            throw new UncheckedIOException(e);
        }
    }
}
