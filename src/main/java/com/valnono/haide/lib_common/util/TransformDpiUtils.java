/*
 * Converts dp to pixels with the screen density, rounding to nearest: 10dp at density 2.75 gives
 * 28.
 */
package com.valnono.haide.lib_common.util;

import android.content.Context;

/**
 * dp 与 px 转换
 */
public class TransformDpiUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
