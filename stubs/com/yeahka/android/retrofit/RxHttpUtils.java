package com.yeahka.android.retrofit;

import android.app.Application;

import com.yeahka.android.retrofit.http.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the RxHttpUtils network wrapper (repackaged under com.yeahka.android.retrofit, not
 * on Maven Central). Creates Retrofit services on the configured base URL and caches them until
 * resetAllApiServices() drops them.
 */
public class RxHttpUtils {

    private static final RxHttpUtils INSTANCE = new RxHttpUtils();
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    private Application context;

    public static RxHttpUtils getInstance() {
        return INSTANCE;
    }

    public RxHttpUtils init(Application app) {
        this.context = app;
        return this;
    }

    public Application getContext() {
        return context;
    }

    public GlobalRxHttp config() {
        return GlobalRxHttp.getInstance();
    }

    @SuppressWarnings("unchecked")
    public static <K> K createApi(Class<K> cls) {
        synchronized (SERVICES) {
            Object service = SERVICES.get(cls);
            if (service == null) {
                service = RetrofitClient.getInstance().getRetrofit(cls).create(cls);
                SERVICES.put(cls, service);
            }
            return (K) service;
        }
    }

    public static void resetAllApiServices() {
        synchronized (SERVICES) {
            SERVICES.clear();
        }
    }

    /**
     * Parameters sent with every request of the services of apiClass (as query parameters).
     */
    public static void setCommonParameter(HashMap<String, String> params, Class<?> apiClass) {
        RetrofitClient.getInstance().setCommonParameters(apiClass, params);
    }

    public static void setIsShowLog(boolean showLog) {
        RetrofitClient.getInstance().setShowLog(showLog);
    }
}
