package com.tencent.bugly.beta;

import com.tencent.bugly.beta.ui.UILifecycleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Bugly's Beta upgrade settings (not on Maven Central): plain fields, no upgrade check.
 */
public class Beta {

    public static boolean autoInit = true;
    public static boolean autoCheckUpgrade = true;
    public static List<Class<?>> canShowUpgradeActs = new ArrayList<>();
    public static int upgradeDialogLayoutId;
    public static UILifecycleListener<UpgradeInfo> upgradeDialogLifecycleListener;
}
