package com.quarotro.wholesale.config;

/**
 * Fixed accounts of the app: the demo ("体验") accounts the login screen offers, and the mobiles
 * that mark a logged-in user as a demo user.
 */
public class AppConfig {

    /**
     * Demo boss (shop) account: its login name is the boss mobile.
     */
    public static final String shopAccount = "13700000000";

    /**
     * Demo staff (worker) account.
     */
    public static final String workerAccount = "13700000001";

    /**
     * Plain password of both demo accounts (sent as MD5 by the login request).
     */
    public static final String accountPassword = "123456";

    /**
     * Mobiles of the demo accounts; the mine tab labels them as a demo account.
     */
    public static final String EXPERIENCE_MOBILE = shopAccount;
    public static final String EXPERIENCE_MOBILE_ALT = workerAccount;

    /**
     * Logging in with these mobiles shows the demo notice on the home tab.
     */
    public static final String MOBILE_ONE = shopAccount;
    public static final String MOBILE_TWO = workerAccount;
}
