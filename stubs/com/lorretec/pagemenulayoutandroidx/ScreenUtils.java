// Stand-in for com.lorretec.pagemenulayoutandroidx.ScreenUtils (part of the PageMenuLayout library whose
// other classes are in the tree): init(activity) reads the screen size once, getScreenWidth gives it.
package com.lorretec.pagemenulayoutandroidx;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class ScreenUtils {
    private static int screenWidth;

    private ScreenUtils() {
    }

    public static void init(Activity activity) {
        if (activity == null) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }
}
