/*
 * Holds a product's summary fields: code, name, picture URL, provider, type name, three int
 * prices, an int onsales value and a check flag, all behind plain getters and setters.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class ProductBean implements Serializable {
    /**
     * Prices are int here, while ProductDetialEntity keeps entryPrice, retailPrice and
     * wholesalePrice as long, so copying detail prices into this bean needs a narrowing cast that
     * loses values beyond the int range.
     */
    int entryPrice;
    int onsales;
    String picUrl;
    String productCode;
    int productId;
    String productName;
    String providerName;
    int retailPrice;
    String typeName;
    /**
     * The property name is wholesalePric, so its accessors are getWholesalePric and
     * setWholesalePric, not the wholesalePrice used in ProductDetialEntity.
     */
    int wholesalePric;
    /**
     * The package-access fields default to 0, null or false, with only check initialized
     * explicitly; code in this package may set any of them without the setters.
     */
    boolean check = false;

    public int getEntryPrice() {
        return entryPrice;
    }

    public int getOnsales() {
        return onsales;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProviderName() {
        return providerName;
    }

    public int getRetailPrice() {
        return retailPrice;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getWholesalePric() {
        return wholesalePric;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setEntryPrice(int entryPrice) {
        this.entryPrice = entryPrice;
    }

    public void setOnsales(int onsales) {
        this.onsales = onsales;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setRetailPrice(int retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setWholesalePric(int wholesalePric) {
        this.wholesalePric = wholesalePric;
    }
}
