package androidx.core.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for androidx.core's ResourcesCompat (androidx.core is an AAR only), written for Glide
 * 4.12, which falls back to it to load drawables.
 */
public final class ResourcesCompat {

    private ResourcesCompat() {
    }

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }
}
