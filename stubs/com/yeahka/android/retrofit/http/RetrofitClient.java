package com.yeahka.android.retrofit.http;

import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for RxHttpUtils' RetrofitClient: holds the base URL, the global headers and the common
 * parameters, and builds Retrofit instances (Gson converter, RxJava2 call adapter) whose OkHttp
 * client adds them to every request.
 */
public class RetrofitClient {

    private static final String TAG = "RxHttpUtils";
    private static final RetrofitClient INSTANCE = new RetrofitClient();

    private String baseUrl;
    private final Map<String, Object> headers = new LinkedHashMap<>();
    private final Map<Class<?>, Map<String, String>> commonParameters = new HashMap<>();
    private boolean showLog;

    public static RetrofitClient getInstance() {
        return INSTANCE;
    }

    public synchronized void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public synchronized String getBaseUrl() {
        return baseUrl;
    }

    /** Replaces the global headers; services built before keep reading the new ones. */
    public synchronized RetrofitClient setHeaders(Map<String, Object> headers) {
        this.headers.clear();
        if (headers != null) {
            this.headers.putAll(headers);
        }
        return this;
    }

    public synchronized void setCommonParameters(Class<?> apiClass, Map<String, String> params) {
        commonParameters.put(apiClass, params == null ? new HashMap<>() : new HashMap<>(params));
    }

    public synchronized void setShowLog(boolean showLog) {
        this.showLog = showLog;
    }

    public Retrofit getRetrofit(Class<?> apiClass) {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(getOkHttpClient(apiClass))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public OkHttpClient getOkHttpClient(final Class<?> apiClass) {
        return new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(decorate(chain.request(), apiClass));
            }
        }).build();
    }

    private synchronized Request decorate(Request request, Class<?> apiClass) {
        Request.Builder builder = request.newBuilder();
        // headers declared on the service method win over the global ones
        for (Map.Entry<String, Object> header : headers.entrySet()) {
            if (header.getValue() != null && request.header(header.getKey()) == null) {
                builder.header(header.getKey(), String.valueOf(header.getValue()));
            }
        }
        Map<String, String> params = commonParameters.get(apiClass);
        if (params != null && !params.isEmpty()) {
            HttpUrl.Builder url = request.url().newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (param.getValue() != null) {
                    url.setQueryParameter(param.getKey(), param.getValue());
                }
            }
            builder.url(url.build());
        }
        Request decorated = builder.build();
        if (showLog) {
            Log.d(TAG, decorated.method() + " " + decorated.url());
        }
        return decorated;
    }
}
