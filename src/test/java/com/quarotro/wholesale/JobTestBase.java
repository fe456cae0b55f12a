package com.quarotro.wholesale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.util.Md5Util;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.page.launch.StartActivity;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.page.main.MainActivity;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.yeahka.android.retrofit.RxHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * What every job test shares: the server stand-in on 127.0.0.1 with the SERVER_URL setting pointing
 * at it, the way in from the launcher (start screen, login, main screen), and waiting on the main
 * looper while requests run on their own threads.
 */
public abstract class JobTestBase {

    protected StubServer server;
    private String token;
    protected Application app;
    /** The activities created in this test and not yet destroyed, the newest last, with whether each is resumed or started. */
    private final Map<Activity, String> screens = new LinkedHashMap<>();
    /** The app's background tasks (requests and the replies they post to the main thread) not yet run. */
    private final Set<Runnable> pending = ConcurrentHashMap.newKeySet();

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
        app = RuntimeEnvironment.getApplication();
        // a new start of the app remembers no tap of an earlier test: the double-tap guard drops a
        // tap within a second of the last one, whose time it keeps in a static field
        ReflectionHelpers.setStaticField(BaseFragment.class, "lastClickTime", 0L);
        RxJavaPlugins.setScheduleHandler(task -> {
            Runnable[] tracked = new Runnable[1];
            tracked[0] = () -> {
                try {
                    task.run();
                } finally {
                    pending.remove(tracked[0]);
                }
            };
            pending.add(tracked[0]);
            return tracked[0];
        });
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle state) { screens.put(a, "created"); }
            @Override public void onActivityStarted(Activity a) { screens.put(a, "started"); }
            @Override public void onActivityResumed(Activity a) { screens.put(a, "resumed"); }
            @Override public void onActivityPaused(Activity a) { screens.put(a, "started"); }
            @Override public void onActivityStopped(Activity a) { screens.put(a, "created"); }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            @Override public void onActivityDestroyed(Activity a) { screens.remove(a); }
        });
        SharedPreferencesUtil.putString(app, "SERVER_URL", server.getBaseUrl());
        // the agreement was accepted on an earlier run
        SharedPreferencesUtil.putBoolean(app, "red_agent", true);
        // the application set up its HTTP client before the setting was saved: set it up again,
        // as a picked server does
        RxHttpUtils.resetAllApiServices();
        RxHttpUtils.getInstance().init(app).config().setBaseUrl(ServerHost.WEB_HOST.getHost());
    }

    /**
     * Ends the screens the test left open, the newest first, as Android does when the user leaves
     * them (pause, stop, destroy), and the application with them, so that nothing of this test
     * still answers the app's events in the next one. The user leaves once the requests in flight
     * have been answered, so no reply of this test reaches a screen in the next one.
     */
    @After
    public void stopServer() throws InterruptedException {
        waitUntil(pending::isEmpty);
        RxJavaPlugins.setScheduleHandler(null);
        Instrumentation instrumentation = new Instrumentation();
        List<Activity> open = new ArrayList<>(screens.keySet());
        Collections.reverse(open);
        for (Activity activity : open) {
            if ("resumed".equals(screens.get(activity))) {
                instrumentation.callActivityOnPause(activity);
            }
            if ("started".equals(screens.get(activity))) {
                instrumentation.callActivityOnStop(activity);
            }
            instrumentation.callActivityOnDestroy(activity);
        }
        idle();
        EventBusUtil.unregisterIfRegistered(app);
        server.stop();
    }

    /** The launcher's activity, its countdown, then the login screen it starts. */
    protected Activity openLogin() throws InterruptedException {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        Activity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        Activity login = follow(start, LoginActivity.class);
        // the screen settles (its HTTP set-up runs 200 ms after the view) while the user types
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return login;
    }

    /** The shop owner logs in; the main screen opens on the home tab with the store loaded. */
    protected Activity loginAsBoss() throws InterruptedException {
        Activity login = openLogin();
        ((EditText) login.findViewById(R.id.et_loginName)).setText(StubServer.BOSS_MOBILE);
        ((EditText) login.findViewById(R.id.et_password)).setText(StubServer.BOSS_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        Activity main = follow(login, MainActivity.class);
        TextView store = main.findViewById(R.id.tv_home_storeName);
        waitUntil(() -> store.getText().length() > 0);
        return main;
    }

    /** Waits until the activity starts another one of the given class, and builds that one. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) throws InterruptedException {
        Intent intent = next(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T to = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return to;
    }

    /** Runs the main looper, letting time pass, until the activity has started another one. */
    protected static Intent next(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view that shows the text, or its nearest clickable parent, once it is shown. */
    protected static void clickText(Activity activity, String text) {
        View[] shown = new View[1];
        try {
            waitUntil(() -> (shown[0] = findText(activity.getWindow().getDecorView(), text)) != null);
        } catch (InterruptedException | AssertionError e) {
            fail("no view shows " + text);
        }
        View view = shown[0];
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** A finger on the middle of the shown view under root with the text: what lies under it takes the tap. */
    protected static void touchText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        touch(view);
    }

    /** A finger down on the view's middle and up again. The touch goes down the window's views as on a
     *  screen, so only a view there that takes taps acts. */
    protected static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The first shown view under root whose text is the given text. */
    protected static View findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the latest toast, shown in the app's own toast layout. */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView().findViewById(R.id.textViewToastText);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }

    /** Asks the server stand-in over HTTP as the shop owner (test data and server state); answers its data. */
    protected JsonElement api(String path, String query, JsonObject body) throws Exception {
        if (token == null) {
            token = "";
            token = api("/loginV2", "userType=1&userName=" + StubServer.BOSS_MOBILE + "&password="
                    + Md5Util.md5Hex(StubServer.BOSS_PASSWORD).toLowerCase(), null).getAsJsonObject().get("token").getAsString();
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path + (query == null ? "" : "?" + query)).openConnection();
        c.setRequestProperty("token", token);
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(bytes);
        }
        JsonObject env = JsonParser.parseString(bytes.toString(StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(path + ": " + env.get("msg"), "0", env.get("code").getAsString());
        return env.get("data");
    }
}
