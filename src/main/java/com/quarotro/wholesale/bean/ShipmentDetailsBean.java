/*
 * Holds a product's id, code and name, a sendGoods value and one
 * ProductInfoListBean.ToPendSkuAttrsBean. Each field has a setter, so the row can be built in
 * code.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class ShipmentDetailsBean implements Serializable {

    private String productId;
    private String productCode;
    private String productName;
    /**
     * sendGoods is a String; parse it before any arithmetic.
     */
    private String sendGoods;
    /**
     * The setter stores the given reference, not a copy, so later changes to that object show
     * through this bean. Writing this bean with Java serialization also writes that object, which
     * fails unless its class is serializable.
     */
    private ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSendGoods() {
        return sendGoods;
    }

    public void setSendGoods(String sendGoods) {
        this.sendGoods = sendGoods;
    }

    public ProductInfoListBean.ToPendSkuAttrsBean getToPendSkuAttrsBean() {
        return toPendSkuAttrsBean;
    }

    public void setToPendSkuAttrsBean(ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean) {
        this.toPendSkuAttrsBean = toPendSkuAttrsBean;
    }
}
