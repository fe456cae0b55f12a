package com.valnono.haide.lib_common.base;

import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * The view side of a presenter: each request's outcome comes back through onPresenterResult with
 * the request code, 0 for success or another result code, and the reply in the bundle.
 */
public interface BaseView {

    RxFragment getRxFragmentLife();

    void onPresenterResult(int requestCode, int resultCode, Bundle bundle);

    void showCustomToast(String msg);
}
