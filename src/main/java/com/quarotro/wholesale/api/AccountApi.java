/*
 * Builds account requests to the wholesale service: settings, login, password changes,
 * registration, version lookup, heartbeat and verification codes. Each method makes a new proxy
 * with RxHttpUtils.createApi and returns the service Observable as it comes back. Request bodies
 * are built one way throughout: fields go into a map, passwords become an MD5 hex digest, and Gson
 * serializes the map into a UTF-8 JSON RequestBody. The two login methods also compute a
 * timestamp, a 32-character nonce and a signature over that map, and register them as headers with
 * RxHttpUtils.setCommonParameter before creating the proxy.
 */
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

    public Observable<CommonRespBean<LoginInfoBean>> login(int userType, String userName, String password) {
        Map<String, Object> maph = new HashMap();
        maph.put("userType", userType);
        maph.put("userName", userName);
        // Only the MD5 hex digest goes into the map, so both the JSON body and the signature input
        // carry the digest, never the plain password.
        maph.put("password", Md5Util.md5Hex(password));
        String requestBodies = new Gson().toJson(maph);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        String ts = SignUtil.currentTimestamp();
        String rs = StringUtil.getRandomString(32);
        // The signature is computed over the same map that was already serialized into the body,
        // with an empty string as the third argument. Body and signature only agree while maph is
        // left unchanged between the two steps.
        String sign = SignUtil.buildSignature(ts, rs, "", maph);
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("timestamp", ts);
        headers.put("nonce", rs);
        headers.put("sign", sign);
        // The headers are registered before createApi runs on the next line. The timestamp and
        // nonce they carry are exactly the ts and rs that went into the signature, which keeps the
        // three values consistent with each other.
        RxHttpUtils.setCommonParameter(headers, WholeSaleServiceApi.class);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).login(requestbodyi);
    }

    /**
     * 带老板手机号登入，请求头附带 timestamp、nonce 和 sign
     */

    public Observable<CommonRespBean<LoginInfoBean>> loginWithBossMobile(int userType, String userName, String password, String bossMobile) {
        Map<String, Object> maph = new HashMap();
        maph.put("userType", userType);
        maph.put("userName", userName);
        maph.put("password", Md5Util.md5Hex(password));
        // bossMobile goes in before serialization and signing, so both the body and the signature
        // include it. Apart from that the steps match login, but the call goes to loginV2.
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
    public Observable<CommonRespBean<AppVersionInfo>> getLatestVersion(String appType) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getLastestVersion(appType);
    }

    // 修改密码
    public Observable<CommonRespBean> modifyPassword(String newPassWord, String oldPassWord) {
        Map<String, Object> map = new HashMap();
        // Both passwords are sent as MD5 hex digests, in the same form that login sends.
        map.put("newPassWord", Md5Util.md5Hex(newPassWord));
        map.put("oldPassWord", Md5Util.md5Hex(oldPassWord));
        // SignUtil.addSignedParameters runs before toJson, so any entries it puts into the map end
        // up in the JSON body. Unlike login, nothing is placed in headers here.
        SignUtil.addSignedParameters(map);
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).modifyPsw(requestbodyi);
    }
    //发送心跳
    public Observable<CommonRespBean> sendHeartbeat(String merchantId, String deviceToken, int printerType) {
        // The three integers between deviceToken and printerType are fixed literals, not values
        // from the caller.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).heartbeat(merchantId, deviceToken, 2, 1, 2, printerType);
    }
    //配置校验
    public Observable<CommonRespBean> checkSettings(String settingsId, String parentId, String value) {
        // The three strings are serialized as given, with no hashing and no SignUtil step.
        Map map = new HashMap();
        map.put("settingsId", settingsId);
        map.put("parentId", parentId);
        map.put("value", value);
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).settingsCheck(requestbodyi);
    }
    //发送人机验证码
    public Observable<CommonRespBean> sendManMachineVerifyCode(String mobile, String scene, String sessionId, String sig, String token) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).sendCodeManMachineVerify(mobile, scene, sessionId, sig, token);
    }
    //注册
    public Observable<CommonRespBean<String>> register(String merchantName, String contactName, String contactMobile, String address, String password, String randomCode) {
        Map<String, Object> map = new HashMap();
        map.put("merchantName", merchantName);
        map.put("contactName", contactName);
        // registeredSource, marketSource and version are fixed literals written into every
        // registration, independent of the caller.
        map.put("registeredSource", "android-mobile");
        map.put("marketSource", "guanwang");
        map.put("version", "2.5.0(0000)");
        map.put("contactMobile", contactMobile);
        map.put("address", address);
        map.put("password", Md5Util.md5Hex(password));
        map.put("randomCode", randomCode);
        SignUtil.addSignedParameters(map);
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).register(requestbodyi);
    }

    /**
     * The caller's map is signed and sent as the body. No field names are fixed here and no
     * password hashing happens, so the caller supplies the map in its final form, including any
     * digests. If signing adds entries, they land in the caller's own map object.
     */
    public Observable<CommonRespBean> retrievePassword(Map<String, Object> map) {
        SignUtil.addSignedParameters(map);
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getPassword(requestbodyi);
    }
    //检验手机号
    public Observable<CommonRespBean> checkMobile(final String mobile) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).isMobile(mobile);
    }

    public Observable<CommonRespBean> sendSmsCode(final String mobile, final String imgCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("imgCode", imgCode);
        SignUtil.addSignedParameters(map);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).sms(mobile, imgCode);
    }

}
