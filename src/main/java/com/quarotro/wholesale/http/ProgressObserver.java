package com.quarotro.wholesale.http;

import android.content.Context;

import com.valnono.haide.lib_common.widget.dialog.DialogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that shows the shared progress dialog with the given text while the request runs and
 * closes it when the request ends, with a result or an error. Subclasses handle onNext.
 */
public abstract class ProgressObserver<T> implements Observer<T> {
    private final Context context;
    private final String progressText;

    public ProgressObserver(Context context, String progressText) {
        this.context = context;
        this.progressText = progressText;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DialogUtil.showCommonProgressBar(context, progressText);
    }

    @Override
    public void onError(Throwable e) {
        DialogUtil.closeCommonProgressBar();
    }

    @Override
    public void onComplete() {
        DialogUtil.closeCommonProgressBar();
    }
}
