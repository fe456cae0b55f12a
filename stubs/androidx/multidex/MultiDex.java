// Stand-in for androidx.multidex.MultiDex (androidx.multidex, an AAR not on Maven Central): on the JVM every
// class is on the class path already, so installing does nothing.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
