package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

/**
 * Stand-in for appcompat's ContextThemeWrapper (appcompat is an AAR only), written for Glide 4.12,
 * which wraps a context in a request's theme to load placeholder drawables.
 */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {

    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, 0);
        getTheme().setTo(theme);
    }
}
