package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class FactoryBean implements Serializable {

    private int providerId;
    private String providerName;
    private String mobile;
    private String address;
    private String remark;
    private int state;
    private String id;
    private String name;

    public int getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
