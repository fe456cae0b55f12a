package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.Map;

public interface ShopPresenter extends BasePresenter {
    /**
     * Logs in without a boss mobile (/login); loginWithBossMobile sends one (/loginV2).
     */
    void login(Context context, int userType, String userName, String password);

    void register(Context context, String merchantName, String  contactName,String contactMobile,String address,String password,String randomCode);
    void sendManMachineVerifyCode(Context context,String mobile, String  scene, String sessionId,String sig,String token);

    /**
     * Takes the merchant id and device token as Strings and the printerType as an int.
     */
    void sendHeartbeat(Context context, String  merchantId, String deviceToken, int printerType);
    void modifyPassword(Context context, String  newPassword, String oldPassword);
    /**
     * The parameters follow login, with bossMobile added last.
     */
    void loginWithBossMobile(Context context, int userType, String userName, String  password, String bossMobile);

    void sendSmsCode(Context context, String  mobile, String imgCode);

    void getSettings(Context context);
    void retrievePassword(Context context,Map<String, Object> params);

    void getLatestVersion(Context context, String appType);

    void checkMobile(Context context, String mobile);

    void checkSettings(Context context, String settingsId, String  parentId, String value);


}
