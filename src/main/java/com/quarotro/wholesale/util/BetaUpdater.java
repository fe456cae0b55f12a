/*
 * Configures the Beta upgrade library: auto-init is on, automatic upgrade checks are off, the
 * dialog is allowed over MainActivity2 with a custom layout, and UpgradeLifecycleLogger is
 * attached.
 */
package com.quarotro.wholesale.util;

import com.quarotro.wholesale.MainActivity2;
import com.quarotro.wholesale.R;
import com.tencent.bugly.beta.Beta;

public class BetaUpdater {
    /**
     * Log tag shared with UpgradeLifecycleLogger.
     */
    static final String TAG = "b";

    public static void initBeta()
    {
        Beta.autoInit=true;// 自动初始化开关
        Beta.autoCheckUpgrade=false;

        Beta.canShowUpgradeActs.add(MainActivity2.class);
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;
        Beta.upgradeDialogLifecycleListener = new UpgradeLifecycleLogger();
    }
}
