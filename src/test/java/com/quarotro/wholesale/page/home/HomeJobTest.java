package com.quarotro.wholesale.page.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.page.launch.StartActivity;
import com.quarotro.wholesale.page.login.LoginActivity;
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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * H2: the shop owner edits the home menu from the grid's edit entry, and the grid shows the saved
 * choice; against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.putString(app, "SERVER_URL", server.getBaseUrl());
        SharedPreferencesUtil.putBoolean(app, "red_agent", true);
        RxHttpUtils.resetAllApiServices();
        RxHttpUtils.getInstance().init(app).config().setBaseUrl(ServerHost.WEB_HOST.getHost());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void editedMenuShowsOnTheHomeGrid() throws Exception {
        Activity main = loginAsBoss();
        waitUntil(() -> !menuNames(main).isEmpty());
        assertFalse(menuNames(main).contains("库存预警"));

        // the last entry, shown without a name, is the menu editor
        List<TextView> cells = new ArrayList<>();
        collect(main.getWindow().getDecorView(), R.id.entrance_name, cells);
        ((View) cells.get(cells.size() - 1).getParent()).performClick();
        Intent toEditor = next(main);
        assertEquals(SelectMenuActivity.class.getName(), toEditor.getComponent().getClassName());
        Activity editor = Robolectric.buildActivity(SelectMenuActivity.class, toEditor).setup().get();

        List<TextView> names = new ArrayList<>();
        waitUntil(() -> {
            names.clear();
            collect(editor.getWindow().getDecorView(), R.id.tv_item_app, names);
            return !names.isEmpty();
        });
        for (TextView name : names) {
            if (name.getText().toString().equals("库存预警")) {
                ((View) name.getParent()).findViewById(R.id.rl_menu_item).performClick();
            }
        }
        ViewGroup titleBar = editor.findViewById(R.id.title_bar);
        titleBar.getChildAt(2).performClick();

        waitUntil(editor::isFinishing);
        waitUntil(() -> menuNames(main).contains("库存预警"));
        assertTrue(menuNames(main).contains("商品销售"));
    }

    private Activity loginAsBoss() throws InterruptedException {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        Activity login = Robolectric.buildActivity(LoginActivity.class, next(start)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) login.findViewById(R.id.et_loginName)).setText(StubServer.BOSS_MOBILE);
        ((EditText) login.findViewById(R.id.et_password)).setText(StubServer.BOSS_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        Intent toMain = next(login);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
    }

    /** The names in the home grid, every page. */
    private static List<String> menuNames(Activity main) {
        List<TextView> cells = new ArrayList<>();
        collect(main.getWindow().getDecorView(), R.id.entrance_name, cells);
        List<String> names = new ArrayList<>();
        for (TextView cell : cells) {
            names.add(cell.getText().toString());
        }
        return names;
    }

    private static void collect(View view, int id, List<TextView> found) {
        if (view.getId() == id && view instanceof TextView) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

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
}
