package com.quarotro.wholesale.http;

import com.quarotro.wholesale.application.BaseApplication;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;

public enum ServerHost {
    WEB_HOST("https://saas.vendor-group.example","http://saas.vendor-group.example"),
    MAIN_HOST("ypapp","ypapptest");
    String pro;
    String  test;
    ServerHost(String pro,String test){
        this.pro = pro;
        this.test = test;
    }
    public String  getHost(){
        // A server picked on the login screen (SERVER_URL) is used for every request once saved.
        if (!SharedPreferencesUtil.getString(BaseApplication.getInstance(), "SERVER_URL", "").isEmpty()) {
            return getServerUrl();
        }
        return pro;
    }

    /**
     * Returns the saved "SERVER_URL" preference when it is non-empty, otherwise the test value;
     * getHost returns pro until a server is saved.
     */
    public String getServerUrl() {
        if(!SharedPreferencesUtil.getString(BaseApplication.getInstance(), "SERVER_URL",test).isEmpty()){
          return  SharedPreferencesUtil.getString(BaseApplication.getInstance(), "SERVER_URL",test);
        }
        return test;
    }
}
