package com.quarotro.wholesale.config;

/**
 * Where the back button of the web page screen leads: normal closes the page the usual way,
 * arguement returns to the agreement's caller.
 */
public enum EWebViewBackTarget {
    normal,
    arguement
}
