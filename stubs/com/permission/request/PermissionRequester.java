package com.permission.request;

import android.app.Activity;

import io.reactivex.Observable;

/**
 * Stand-in for the PermissionRequester helper library (an RxPermissions copy, not on Maven Central):
 * every request is granted.
 */
public class PermissionRequester {

    private final Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.just(true);
    }
}
