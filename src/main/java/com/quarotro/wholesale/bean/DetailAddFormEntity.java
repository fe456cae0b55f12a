/*
 * Collects one detail line of a form as strings: product identity, SKU, count, price, remark and
 * several further count and type values. Callers fill it through the setters. Only the product id
 * and SKU id can be read back through methods of this class; the other values have no getter here.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class DetailAddFormEntity implements Serializable {

    private String productId;
    private String productName;
    private String productCode;
    private String skuId;
    /**
     * Count and price are strings, so setting them applies no numeric check or range. Any parsing
     * is left to whoever reads them.
     */
    private String count;
    private String price;
    private String remark;
    private String returnsExceedCount;
    private String overdueDays;
    private String replenishType;
    private String reserveCountIssued;
    private String reserveCountOwe;

    /**
     * getProductId and getSkuId are the only getters in the class. The other fields are written
     * through setters and never read through a method here.
     */
    public String getProductId() {
        return productId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnsExceedCount(String returnsExceedCount) {
        this.returnsExceedCount = returnsExceedCount;
    }

    public void setOverdueDays(String overdueDays) {
        this.overdueDays = overdueDays;
    }

    public void setReplenishType(String replenishType) {
        this.replenishType = replenishType;
    }

    public void setReserveCountIssued(String reserveCountIssued) {
        this.reserveCountIssued = reserveCountIssued;
    }

    public void setReserveCountOwe(String reserveCountOwe) {
        this.reserveCountOwe = reserveCountOwe;
    }
}
