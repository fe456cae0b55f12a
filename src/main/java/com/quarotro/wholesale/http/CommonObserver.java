/*
 * Turns BaseObserver's doOn* callbacks into two abstract hooks, onSuccess and onError, while
 * managing the common progress dialog from DialogUtil. Constructors that get a non-empty progress
 * text open the dialog when the observer is created. doOnNext closes the dialog before onSuccess
 * unless closeProgress is false. doOnError always closes it, logs the message and then calls
 * onError.
 */
package com.quarotro.wholesale.http;

import android.content.Context;
import android.text.TextUtils;

import com.valnono.haide.lib_common.util.log.LogUtils;
import com.valnono.haide.lib_common.widget.dialog.DialogUtil;
import com.yeahka.android.retrofit.base.BaseObserver;

import io.reactivex.disposables.Disposable;

public abstract class CommonObserver<T> extends BaseObserver<T> {
    private static final String TAG = CommonObserver.class.getSimpleName();
    private Context context;
    /**
     * When false, doOnNext leaves the progress dialog open, so it stays shown after onSuccess
     * returns.
     */
    private boolean closeProgress =true;
    private boolean showProgress =  true;
    @Override
    public void doOnSubscribe(Disposable d) {

    }

    @Override
    public void doOnError(String errorMsg) {
        DialogUtil.closeCommonProgressBar();
        if (!isHideToast()) {
            if (!TextUtils.isEmpty(errorMsg)) {
            }
        }
        LogUtils.logD(TAG, "errorMsg="+errorMsg);

        onError(errorMsg);

    }

    @Override
    public void doOnCompleted() {

    }

    @Override
    public void doOnNext(T t) {
        if(closeProgress){
            DialogUtil.closeCommonProgressBar();
        }
        onSuccess(t);
    }

    public CommonObserver() {

    }

    /**
     * Opens the dialog only for a non-empty progressText; null or an empty string shows no dialog.
     */
    public CommonObserver(Context context,String progressText) {
        this.context = context;
        if (!TextUtils.isEmpty(progressText)) {
            DialogUtil.showCommonProgressBar(context, progressText);
        }
    }

    public CommonObserver(Context context,String progressText,boolean showProgress,boolean closeProgress) {
        this.context = context;
        this.closeProgress = closeProgress;
        this.showProgress = showProgress;
        if (!TextUtils.isEmpty(progressText) && showProgress) {
            DialogUtil.showCommonProgressBar(context, progressText);
        }
    }

    protected abstract void onError(String msg);

    protected abstract void onSuccess(T t);

}
