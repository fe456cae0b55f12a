/*
 * Carries a purchase-form record: provider id and name, purchase time, remark, and the price-like
 * values actualPrice, balancePrice, shouldPrice and flatAccount, all held as Strings, plus an int
 * isBalance. Nothing here computes one price from another or checks them against isBalance; each
 * setter stores its argument and each getter returns it.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class PendAddFormEntity implements Serializable{

    private String actualPrice;
    private String balancePrice;
    private String flatAccount;
    /**
     * The only int field, so it reads 0 when never set, while every String field here reads null.
     */
    private int isBalance;
    private String providerId;
    private String providerName;
    /**
     * Kept as a String, so its format is whatever the caller supplies; nothing here parses or
     * checks it as a date or time.
     */
    private String purchaseTime;
    private String remark;
    private String shouldPrice;

    public String getActualPrice() {
        return actualPrice;
    }

    public String getBalancePrice() {
        return balancePrice;
    }

    public String getFlatAccount() {
        return flatAccount;
    }

    public int getIsBalance() {
        return isBalance;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getShouldPrice() {
        return shouldPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setBalancePrice(String balancePrice) {
        this.balancePrice = balancePrice;
    }

    public void setFlatAccount(String flatAccount) {
        this.flatAccount = flatAccount;
    }

    public void setIsBalance(int isBalance) {
        this.isBalance = isBalance;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShouldPrice(String shouldPrice) {
        this.shouldPrice = shouldPrice;
    }
}
