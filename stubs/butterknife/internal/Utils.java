// Stand-in for butterknife.internal.Utils (ButterKnife runtime, an AAR not on Maven Central): the view
// look-ups of the generated X_ViewBinding classes. a/b are the shortened names some bindings use:
// a(View,int,String) = findRequiredView, a(View,int,String,Class) = castView,
// b(View,int,String,Class) = findRequiredViewAsType.
package butterknife.internal;

import android.view.View;

/**
 * Unlike the library's Utils, there is no findOptionalViewAsType, castParam, listOf or arrayOf
 * here.
 */
public final class Utils {
    private Utils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view != null) {
            return view;
        }
        throw new IllegalStateException("Required view '" + getResourceEntryName(source, id) + "' with ID " + id
                + " for " + who + " was not found. If this view is optional add '@Nullable' (fields) or"
                + " '@Optional' (methods) annotation.");
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View '" + getResourceEntryName(view, id) + "' with ID " + id + " for "
                    + who + " was of the wrong type. See cause for more info.", e);
        }
    }

    public static View a(View source, int id, String who) {
        return findRequiredView(source, id, who);
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return castView(view, id, who, cls);
    }

    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }

    private static String getResourceEntryName(View view, int id) {
        if (view.isInEditMode()) {
            return "<unavailable while editing>";
        }
        try {
            return view.getContext().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }
}
