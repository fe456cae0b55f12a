package com.valnono.haide.lib_common.bean;

/**
 * 服务器通用响应：code、msg 和数据 data
 */
public class CommonRespBean<T> extends BaseBean {
    //服务器返回的数据
    public T data;

    public T getData() {
        return data;
    }
}
