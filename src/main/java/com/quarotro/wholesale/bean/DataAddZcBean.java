/*
 * A flat holder of one amount, an expendAttrId with its expendAttrName, and a remark; setters
 * store values unchanged.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class DataAddZcBean implements Serializable {

    /**
     * amount is a long, so it holds whole numbers only, and a value like 12.5 must be scaled or
     * rounded before setAmount.
     */
    private long amount;
    private int expendAttrId;
    private String expendAttrName;
    private String remark;

    public long getAmount() {
        return amount;
    }

    public int getExpendAttrId() {
        return expendAttrId;
    }

    public String getExpendAttrName() {
        return expendAttrName;
    }

    public String getRemark() {
        return remark;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setExpendAttrId(int expendAttrId) {
        this.expendAttrId = expendAttrId;
    }

    public void setExpendAttrName(String expendAttrName) {
        this.expendAttrName = expendAttrName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
