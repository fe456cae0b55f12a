/*
 * Listener that BetaUpdater sets on the upgrade dialog. Each of its six callbacks only writes its
 * own name to the debug log under BetaUpdater.TAG and leaves the view and the upgrade info
 * untouched.
 */
package com.quarotro.wholesale.util;

import android.content.Context;
import android.view.View;

import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.ui.UILifecycleListener;
import com.valnono.haide.lib_common.util.log.LogUtils;

final class UpgradeLifecycleLogger implements UILifecycleListener<UpgradeInfo>{
    /**
     * Nothing here changes the dialog, so its look and behaviour come from upgrade_dialog and from
     * the library.
     */
    @Override
    public void onCreate(Context context, View view, UpgradeInfo upgradeInfo) {
        LogUtils.logD(BetaUpdater.TAG, "onCreate");
    }

    @Override
    public void onDestroy(Context context, View view, UpgradeInfo upgradeInfo) {
        LogUtils.logD(BetaUpdater.TAG, "onDestory");
    }

    @Override
    public void onPause(Context context, View view, UpgradeInfo upgradeInfo) {
        LogUtils.logD(BetaUpdater.TAG, "onPause");
    }

    @Override
    public void onResume(Context context, View view, UpgradeInfo upgradeInfo) {
        LogUtils.logD(BetaUpdater.TAG, "onResume");
    }

    @Override
    public void onStart(Context context, View view, UpgradeInfo upgradeInfo) {
        LogUtils.logD(BetaUpdater.TAG, "onStart");
    }

    @Override
    public void onStop(Context context, View view, UpgradeInfo upgradeInfo) {
        LogUtils.logD(BetaUpdater.TAG, "onStop");
    }
}
