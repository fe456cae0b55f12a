package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for appcompat's AppCompatResources (appcompat is an AAR only), written for Glide 4.12,
 * which loads placeholder drawables through it.
 */
public final class AppCompatResources {

    private AppCompatResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
