/*
 * Holds one order row with its id, customer, count, price, remark, employee and operation names
 * and update time, plus a chesked flag that can be changed after loading.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class SalesPutOrderBean implements Serializable {

    private String salesId;
    private String customerName;
    private String count;
    private String price;
    private String remark;
    private String empName;
    private String updateTime;
    private String operationName;
    /**
     * Because the JSON key is the field name, renaming chesked would change which key fills it. It
     * starts false.
     */
    private boolean chesked;

    public String getSalesId() {
        return salesId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getEmpName() {
        return empName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getOperationName() {
        return operationName;
    }

    public boolean isChesked() {
        return chesked;
    }

    /**
     * This is the only setter here; every other field keeps its received value.
     */
    public void setChesked(boolean chesked) {
        this.chesked = chesked;
    }
}
