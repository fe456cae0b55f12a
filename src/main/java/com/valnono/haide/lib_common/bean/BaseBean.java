/*
 * Holds the code and message strings of a server response and reads meaning from the code string:
 * "0" is success, "901" is checked by isExpire and "20007" by isModifyProd. getErrorInfo gives
 * callers a fixed fallback text when no message is set.
 */
package com.valnono.haide.lib_common.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 所有服务器响应对象父类
 */
public class BaseBean implements Serializable {
    //服务器返回的结果 == code
    public String code;
    //服务器返回的错误信息 == message
    public String msg = "";

    public String getCode() {
        return code;
    }

    public void setError_msg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    //是否请求成功
    public boolean isSucceed() {
        // A null or empty code counts as not successful instead of throwing.
        if (!TextUtils.isEmpty(code)) {
            return "0".equals(code);
        }
        return false;
    }
    //是否需要重新登录
    public boolean isExpire() {
        if (!TextUtils.isEmpty(code)) {
            return "901".equals(code);
        }
        return false;
    }
    //是否需要修复
    public boolean isModifyProd() {
        if (!TextUtils.isEmpty(code)) {
            return "20007".equals(code);
        }
        return false;
    }

    public String getErrorInfo() {
        // A null or empty msg yields the fixed network text, so the result is never empty.
        if (!TextUtils.isEmpty(msg)) {
            return msg;
        }
        return "网络不给力，请稍后再试。";
    }

    @Override
    public String toString() {
        return "BaseBean{" +
                "code='" + code + '\'' +
                ", message='" + msg + '\'' +
                '}';
    }

}
