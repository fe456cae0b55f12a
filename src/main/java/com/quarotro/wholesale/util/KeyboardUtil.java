/*
 * Hides the soft keyboard through InputMethodManager, using the window token of a given view; the
 * Activity overload chooses that view and delegates to the other overload.
 */
package com.quarotro.wholesale.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 描述：键盘工具
 */

public class KeyboardUtil {

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager m = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null service leaves nothing to hide.
        if (m != null) {
            // Flags 0 hides the keyboard whether it was shown implicitly or explicitly.
            m.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard of the activity's focused view (its window when nothing has focus).
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        hideKeyboard(activity, view != null ? view : activity.getWindow().getDecorView());
    }
}
