package com.quarotro.wholesale.api;

import com.quarotro.wholesale.bean.AppVersionInfo;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.quarotro.wholesale.util.Md5Util;
import com.quarotro.wholesale.util.SignUtil;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.util.StringUtil;
import com.yeahka.android.retrofit.RxHttpUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AccountApi {

    // 获取设置
    public Observable<CommonRespBean<SettingEntity>> getSettings() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).settings();
    }

    /**
     * 不带老板手机号登入，请求头附带 timestamp、nonce 和 sign
     */

    public Observable<CommonRespBean<LoginInfoBean>> login2(int userType, String userName, String userPwd) {
        Map<String, Object> maph = new HashMap();
        maph.put("userType", userType);
        maph.put("userName", userName);
        maph.put("password", Md5Util.md5Hex(userPwd));
        String requestBodies = new Gson().toJson(maph);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        String ts = SignUtil.currentTimestamp();
        String rs = StringUtil.getRandomString(32);
        String sign = SignUtil.buildSignature(ts, rs, "", maph);
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("timestamp", ts);
        headers.put("nonce", rs);
        headers.put("sign", sign);
        RxHttpUtils.setCommonParameter(headers, WholeSaleServiceApi.class);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).login(requestbodyi);
    }

    /**
     * 带老板手机号登入，请求头附带 timestamp、nonce 和 sign
     */

    public Observable<CommonRespBean<LoginInfoBean>> loginWithBossMobile(int userType, String userName, String userPwd, String bossMobile) {
        Map<String, Object> maph = new HashMap();
        maph.put("userType", userType);
        maph.put("userName", userName);
        maph.put("password", Md5Util.md5Hex(userPwd));
        maph.put("bossMobile", bossMobile);
        String requestBodies = new Gson().toJson(maph);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        String ts = SignUtil.currentTimestamp();
        String rs = StringUtil.getRandomString(32);
        String sign = SignUtil.buildSignature(ts, rs, "", maph);
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("timestamp", ts);
        headers.put("nonce", rs);
        headers.put("sign", sign);
        RxHttpUtils.setCommonParameter(headers, WholeSaleServiceApi.class);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).loginV2(requestbodyi);
    }


    //获取最新版本号
    public Observable<CommonRespBean<AppVersionInfo>> getLatestVersion(String appkey) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getLastestVersion(appkey);
    }

    // 修改密码
    public Observable<CommonRespBean> modifyPassword(String newPassWord, String oldPassWord) {
        Map<String, Object> map = new HashMap();
        map.put("newPassWord", Md5Util.md5Hex(newPassWord));
        map.put("oldPassWord", Md5Util.md5Hex(oldPassWord));
        SignUtil.addSignedParameters(map);
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).modifyPsw(requestbodyi);
    }
    //发送心跳
    public Observable<CommonRespBean> sendHeartbeat(String devicenumber, String appId, int state) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).heartbeat(devicenumber, appId, 2, 1, 2, state);
    }
    //配置校验
    public Observable<CommonRespBean> checkSettings(String settingId, String keyWord, String value) {
        Map map = new HashMap();
        map.put("settingsId", settingId);
        map.put("parentId", keyWord);
        map.put("value", value);
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).settingsCheck(requestbodyi);
    }
    //发送人机验证码
    public Observable<CommonRespBean> sendManMachineVerifyCode(String mobile, String imgCode, String random, String ticket, String ip) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).sendCodeManMachineVerify(mobile, imgCode, random, ticket, ip);
    }
    //注册
    public Observable<CommonRespBean<String>> register2(String name, String contacts, String mobile, String address, String password, String randomCode) {
        Map<String, Object> map = new HashMap();
        map.put("merchantName", name);
        map.put("contactName", contacts);
        map.put("registeredSource", "android-mobile");
        map.put("marketSource", "guanwang");
        map.put("version", "2.5.0(0000)");
        map.put("contactMobile", mobile);
        map.put("address", address);
        map.put("password", Md5Util.md5Hex(password));
        map.put("randomCode", randomCode);
        SignUtil.addSignedParameters(map);
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).register(requestbodyi);
    }

    public Observable<CommonRespBean> retrievePassword(Map<String, Object> map) {
        SignUtil.addSignedParameters(map);
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getPassword(requestbodyi);
    }
    //检验手机号
    public Observable<CommonRespBean> checkMobile(final String loginName) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).isMobile(loginName);
    }

    public Observable<CommonRespBean> sendSmsCode(final String mobile, final String sid) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("imgCode", sid);
        SignUtil.addSignedParameters(map);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).sms(mobile, sid);
    }

}
