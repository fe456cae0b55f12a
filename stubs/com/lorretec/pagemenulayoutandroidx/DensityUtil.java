// Stand-in for com.lorretec.pagemenulayoutandroidx.DensityUtil (part of the PageMenuLayout library whose
// other classes are in the tree): dp to pixels with the screen density.
package com.lorretec.pagemenulayoutandroidx;

import android.content.res.Resources;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
