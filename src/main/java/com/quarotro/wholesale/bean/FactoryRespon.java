package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class FactoryRespon implements Serializable {

    private int providerId;
    private String providerName;
    private String balance;

    public int getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getBalance() {
        return balance;
    }
}
