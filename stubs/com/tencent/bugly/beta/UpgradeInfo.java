package com.tencent.bugly.beta;

/**
 * Stand-in for Bugly's upgrade strategy info (not on Maven Central).
 */
public class UpgradeInfo {
}
