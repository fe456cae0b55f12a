// Stand-in for androidx.appcompat.app.AppCompatDialog (androidx.appcompat, an AAR not on Maven Central):
// an android.app.Dialog with a compat delegate that finds its views.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class AppCompatDialog extends Dialog {
    private AppCompatDelegate mDelegate;

    public AppCompatDialog(Context context) {
        this(context, 0);
    }

    public AppCompatDialog(Context context, int theme) {
        super(context, theme);
    }

    public AppCompatDelegate getDelegate() {
        if (mDelegate == null) {
            mDelegate = new AppCompatDelegate(getWindow());
        }
        return mDelegate;
    }
}
