/*
 * Colors the status bar, lays a drawable behind it or makes it transparent, and switches its text
 * between dark and light. Every public method first runs prepare, which clears the
 * translucent-status flag and asks the window to draw bar backgrounds, so that the
 * setStatusBarColor call after it takes effect. setTextColor then flips only the light-status-bar
 * bit. Dark text is applied only from Android 6.0 (M) upward; below that the text stays light.
 */
package com.valnono.haide.lib_common.util.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：颜色、背景图、文字深浅、透明沉浸
 */
public class StatusBarUtil {

    //透明状态栏，内容延伸到状态栏下方（页面根布局需 fitsSystemWindows），浅色文字
    public static void setStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = prepare(activity);
        // Replacing the whole visibility value also clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which
        // is what leaves the text light here.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * @param transparent 状态栏是否透明（透出窗口背景）
     * @param darkText    状态栏文字是否深色
     */
    public static void setStatusBar(Activity activity, boolean transparent, boolean darkText) {
        if (activity == null) {
            return;
        }
        Window window = prepare(activity);
        // When false, the bar keeps whatever color it already had and only the text shade changes.
        if (transparent) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setTextColor(window, darkText);
    }

    //状态栏纯色（颜色资源id）
    public static void setStatusBarColor(boolean darkText, Activity activity, int colorRes) {
        if (activity == null) {
            return;
        }
        Window window = prepare(activity);
        window.setStatusBarColor(activity.getResources().getColor(colorRes));
        setTextColor(window, darkText);
    }

    /**
     * 6.0及以上：状态栏颜色为 statusColorRes，下面透出背景图 drawableRes；
     * 6.0以下不能设置深色文字，状态栏用 lowColorRes 纯色
     */
    public static void setStatusBarColor(boolean darkText, Activity activity, int statusColorRes, int drawableRes, int lowColorRes) {
        if (activity == null) {
            return;
        }
        // Below M dark text cannot be shown, so a solid lowColorRes bar with light text replaces
        // the drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = prepare(activity);
            window.setStatusBarColor(activity.getResources().getColor(statusColorRes));
            // The window background is what shows through the bar wherever the statusColorRes
            // color is transparent.
            window.setBackgroundDrawableResource(drawableRes);
            setTextColor(window, darkText);
        } else {
            setStatusBarColor(false, activity, lowColorRes);
        }
    }

    //状态栏透明，下面透出背景图
    public static void setStatusDrawale(boolean darkText, Activity activity, int drawableRes) {
        if (activity == null) {
            return;
        }
        Window window = prepare(activity);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setBackgroundDrawableResource(drawableRes);
        setTextColor(window, darkText);
    }

    //状态栏文字深浅和颜色（颜色资源id）
    public static void setStatusTextColor(boolean darkText, Activity activity, int colorRes) {
        // Plain alias: it behaves exactly like setStatusBarColor with the same arguments.
        setStatusBarColor(darkText, activity, colorRes);
    }

    /**
     * Must run before any setStatusBarColor call, because a window that has
     * FLAG_TRANSLUCENT_STATUS or lacks FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS ignores the color.
     */
    private static Window prepare(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return window;
    }

    private static void setTextColor(Window window, boolean darkText) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = window.getDecorView();
        // Reads the current flags and changes one bit, so layout flags set elsewhere survive. For
        // example, LAYOUT_FULLSCREEN|LAYOUT_STABLE with dark text becomes those two flags plus
        // LIGHT_STATUS_BAR.
        int flags = decor.getSystemUiVisibility();
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
