/*
 * Holds one provider search result: id, name, mobile, state and balance, stored and returned as
 * given.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class ProviderSearchBean implements Serializable {

    /**
     * balance is text while providerId and state are int, so an unset id or state reads as 0.
     */
    private String balance;
    private String mobile;
    private int providerId;
    private String providerName;
    private int state;

    public String getBalance() {
        return balance;
    }

    public String getMobile() {
        return mobile;
    }

    public int getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public int getState() {
        return state;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setState(int state) {
        this.state = state;
    }
}
