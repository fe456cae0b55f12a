package com.tbruyelle.rxpermissions2;

import android.app.Activity;

import io.reactivex.Observable;

/**
 * Stand-in for RxPermissions (JitPack AAR only): every request is granted.
 */
public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.just(true);
    }
}
