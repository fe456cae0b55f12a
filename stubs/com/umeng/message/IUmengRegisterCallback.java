package com.umeng.message;

/**
 * Stand-in for Umeng push's register callback (not on Maven Central).
 */
public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
