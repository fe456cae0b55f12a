package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for RxAndroid's AndroidSchedulers (io.reactivex.rxjava2:rxandroid is an AAR only):
 * mainThread() is a Scheduler that posts work to the main Looper through a Handler.
 */
public final class AndroidSchedulers {

    private static Scheduler mainThread;

    private AndroidSchedulers() {
    }

    public static synchronized Scheduler mainThread() {
        if (mainThread == null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            mainThread = Schedulers.from(handler::post);
        }
        return mainThread;
    }
}
