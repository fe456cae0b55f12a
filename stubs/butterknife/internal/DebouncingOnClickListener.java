// Stand-in for butterknife.internal.DebouncingOnClickListener (ButterKnife runtime, an AAR not on
// Maven Central): a click listener that drops further clicks until the main looper has moved on, and
// hands the accepted one to doClick(View). A re-enable that was never run (its queue cleared) does not
// keep clicks blocked.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    static boolean enabled = true;
    private static Handler main;

    private static final Runnable ENABLE_AGAIN = new Runnable() {
        @Override
        public void run() {
            enabled = true;
        }
    };

    private static Handler mainHandler() {
        if (main == null || main.getLooper() != Looper.getMainLooper()) {
            main = new Handler(Looper.getMainLooper());
        }
        return main;
    }

    @Override
    public final void onClick(View v) {
        Handler handler = mainHandler();
        if (enabled || !handler.hasCallbacks(ENABLE_AGAIN)) {
            enabled = false;
            handler.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
