// Stand-in for androidx.appcompat.app.AppCompatDelegate (androidx.appcompat, an AAR not on Maven Central):
// finds views in the window of its activity or dialog.
package androidx.appcompat.app;

import android.view.View;
import android.view.Window;

public class AppCompatDelegate {
    private final Window mWindow;

    AppCompatDelegate(Window window) {
        mWindow = window;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mWindow.findViewById(id);
    }
}
