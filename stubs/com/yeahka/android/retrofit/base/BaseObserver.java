package com.yeahka.android.retrofit.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxHttpUtils' BaseObserver: forwards the Observer calls to the do* hooks, an error
 * as its message.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    public abstract void doOnSubscribe(Disposable d);

    public abstract void doOnError(String errorMsg);

    public abstract void doOnNext(T t);

    public abstract void doOnCompleted();

    /** Whether the error toast is suppressed. */
    public boolean isHideToast() {
        return false;
    }

    @Override
    public void onSubscribe(Disposable d) {
        doOnSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        doOnNext(t);
    }

    @Override
    public void onError(Throwable e) {
        doOnError(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onComplete() {
        doOnCompleted();
    }
}
