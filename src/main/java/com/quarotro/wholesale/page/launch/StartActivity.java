/*
 * Launch screen. On creation it asks for coarse location permission, and whatever the answer, it
 * runs a short count-down whose end opens the login screen. PermissionResultConsumer and
 * StartCountDownCallback carry control back into startCountDown and redirectToStartActivity. The
 * timer field is shared state: it is cancelled on redirect and again on destroy.
 */
package com.quarotro.wholesale.page.launch;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.permission.request.PermissionRequester;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseStatusBarActivity;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.valnono.haide.lib_common.util.AppStatusManager;
import com.valnono.haide.lib_common.util.AppUtils;
import com.valnono.haide.lib_common.util.CommonCountDownTimer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StartActivity extends BaseStatusBarActivity {

    PermissionRequester permissionHelper;
    CommonCountDownTimer countDownTimer;

    /**
     * Finishes the calling activity after starting this one, so pressing back does not return to
     * it.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, StartActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 申请定位权限
     */
    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        // The request is subscribed on the io scheduler and observed on the main thread, so
        // PermissionResultConsumer reaches the activity's timer on the UI thread.
        permissionHelper.request(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PermissionResultConsumer(this));
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    final void startCountDown() {
        // The timer is built on the first call and reused, so later calls restart the same
        // instance.
        if (countDownTimer == null) {
            countDownTimer = new CommonCountDownTimer(1500, 1000, new StartCountDownCallback(this));
        }
        countDownTimer.start();
    }

    /**
     * Opens LoginActivity after cancelling the timer, so no further ticks reach the callback once
     * the user has moved on.
     */
    public void redirectToStartActivity() {
        cancelCountDown();
        LoginActivity.start(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStatusManager.getInstance().setAppStatus(1);
        super.onCreate(savedInstanceState);

        // When this activity is not the root of its task and was started by a launcher MAIN
        // intent, the app is already running underneath. It therefore finishes before inflating
        // the layout, and no permission request or timer is started.
        if (!this.isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        setContentView(R.layout.layout_start);
        AppUtils.getInstance().setAppStatus(2);

        permissionHelper = new PermissionRequester(this);
        requestLocationPermission();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its callback cannot navigate after the activity is destroyed.
        cancelCountDown();
        super.onDestroy();
    }

    /**
     * 暂停Activity
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 恢复Activity
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
