/*
 * Callback for Umeng push registration. On success it logs the device token and stores it in
 * shared preferences under "umm_token"; on failure it only logs the two error strings.
 */
package com.quarotro.wholesale.application;

import com.umeng.message.IUmengRegisterCallback;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.log.LogUtils;

class PushRegisterCallback implements IUmengRegisterCallback {

    final BaseApplication application;

    PushRegisterCallback(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onSuccess(String deviceToken) {
        //注册成功会返回device token
        LogUtils.logD(BaseApplication.TAG, "注册成功：deviceToken：-------->  " + deviceToken);
        // Uses the static BaseApplication.instance rather than the held application field, so
        // instance must already be set when registration completes.
        SharedPreferencesUtil.putString(BaseApplication.instance, "umm_token", deviceToken);
    }

    @Override
    public void onFailure(String s, String s1) {
        LogUtils.logD(BaseApplication.TAG, "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
    }
}
