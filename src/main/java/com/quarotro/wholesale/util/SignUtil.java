/*
 * Signs request parameters. addSignedParameters makes a timestamp and a nonce, and buildSignature
 * derives a key from them with computeSign and signs the sorted parameter string with HMAC-MD5.
 * The timestamp, nonce and sign are then registered with RxHttpUtils as common parameters for
 * WholeSaleServiceApi.
 */
package com.quarotro.wholesale.util;

import android.text.TextUtils;

import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.valnono.haide.lib_common.util.StringUtil;
import com.yeahka.android.retrofit.RxHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SignUtil {

    /**
     *  当前时间戳
     */
    public static String currentTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // Gives 14 digits in the default time zone, from year down to seconds.
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    public static String buildSignature(
            String timestamp,
            String nonceStr,
            String authToken, Map<String, Object> paramsMap) {

        Map<String, String> signParams = ParamMapUtil.toStringMap(paramsMap);

        // These are added after conversion, so they replace any caller entries with the same
        // names.
        signParams.put("timestamp", timestamp);
        signParams.put("nonce", nonceStr);

        // TreeMap orders keys by String natural order, which is case-sensitive, so "B" comes
        // before "a".
        Map<String, String> sortedMap = new TreeMap<>(signParams);

        Set<String> keySet = sortedMap.keySet();

        StringBuilder stringBuilder = new StringBuilder();

        for (String key : keySet) {
            String value = sortedMap.get(key);
            // Entries with an empty key or an empty value are left out of the signed string.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append("&");
                }
                stringBuilder.append(key).append("=").append(value);
            }
        }

        String tempSignature = computeSign(timestamp, nonceStr, signParams, authToken);

        if (stringBuilder.length() > 0) {
            stringBuilder.append("&");
        }

        // Example: params a=1 and b=2 give "a=1&b=2&nonce=N&timestamp=T&key=S", where S is
        // computeSign's result and also serves as the HMAC key.
        stringBuilder.append("key=").append(tempSignature);

        return HmacMd5Util.hmacMd5Hex(stringBuilder.toString(), tempSignature);
    }

    public static String computeSign(
            String timestamp,
            String nonceStr,
            Map<String, String> paramsMap,
            String authToken) {

        // Builds "timestamp#nonce#token", or "timestamp#nonce" with nothing added when the token
        // is empty, then upper-cases the MD5 hex.
        StringBuilder tempStrBuilder = new StringBuilder(timestamp).append("#").append(nonceStr);

        if (!TextUtils.isEmpty(authToken)) {
            tempStrBuilder.append("#").append(authToken);
        } else {
            tempStrBuilder.append(authToken);
        }

        return Md5Util.md5Hex(tempStrBuilder.toString()).toUpperCase();
    }

    public static void addSignedParameters(Map<String, Object> paramsMap) {
        String timestamp = currentTimestamp();
        String nonceStr = StringUtil.getRandomString(32);

        HashMap<String, String> headParams = new HashMap<>();
        headParams.put("timestamp", timestamp);
        headParams.put("nonce", nonceStr);
        // The sign covers paramsMap as it is at this moment; paramsMap itself is not changed.
        String sign = SignUtil.buildSignature(timestamp, nonceStr, "", paramsMap);
        headParams.put("sign", sign);
        //公共参数设置
        RxHttpUtils.setCommonParameter(headParams, WholeSaleServiceApi.class);
    }

}
