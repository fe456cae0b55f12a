/*
 * Holds one shop search result as four plain fields, a long merchantId, an int state and the
 * merchant and store names, which are read and written only through the accessors.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class ShopSearchBean implements Serializable {

    /**
     * Stored as long, whereas SpecsAttrItemEntity keeps merchantId as int.
     */
    private long merchantId;
    private int state;
    private String merchantName;
    private String storeName;

    public long getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public int getState() {
        return state;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
