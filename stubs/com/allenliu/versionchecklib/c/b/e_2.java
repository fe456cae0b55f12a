package com.allenliu.versionchecklib.c.b;

/**
 * Stand-in for AllenVersionChecker's ForceUpdateListener (obfuscated spelling the app uses): called
 * when a forced update is turned down.
 */
public interface e_2 {

    void a();
}
