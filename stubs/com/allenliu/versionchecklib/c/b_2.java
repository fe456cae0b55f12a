package com.allenliu.versionchecklib.c;

import com.allenliu.versionchecklib.c.a.e_2;

/**
 * Stand-in for AllenVersionChecker v2 (JitPack only; the app names its obfuscated spelling):
 * b() = getInstance(), a(UIData) = downloadOnly(UIData), which starts a DownloadBuilder.
 */
public class b_2 {

    private static final b_2 INSTANCE = new b_2();

    public static b_2 b() {
        return INSTANCE;
    }

    public com.allenliu.versionchecklib.c.a.b_2 a(e_2 uiData) {
        return new com.allenliu.versionchecklib.c.a.b_2(uiData);
    }
}
