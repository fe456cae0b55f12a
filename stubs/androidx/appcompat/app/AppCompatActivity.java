// Stand-in for androidx.appcompat.app.AppCompatActivity (androidx.appcompat, an AAR not on Maven Central):
// a FragmentActivity; the compat delegate only finds views.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private AppCompatDelegate mDelegate;

    public AppCompatDelegate getDelegate() {
        if (mDelegate == null) {
            mDelegate = new AppCompatDelegate(getWindow());
        }
        return mDelegate;
    }
}
