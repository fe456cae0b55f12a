package com.yeahka.android.retrofit;

import com.yeahka.android.retrofit.http.RetrofitClient;

import java.util.Map;

/**
 * Stand-in for RxHttpUtils' global configuration (what RxHttpUtils.config() returns).
 */
public class GlobalRxHttp {

    private static final GlobalRxHttp INSTANCE = new GlobalRxHttp();

    public static GlobalRxHttp getInstance() {
        return INSTANCE;
    }

    public GlobalRxHttp setBaseUrl(String baseUrl) {
        RetrofitClient.getInstance().setBaseUrl(baseUrl);
        return this;
    }

    public GlobalRxHttp setHeaders(Map<String, Object> headers) {
        RetrofitClient.getInstance().setHeaders(headers);
        return this;
    }
}
