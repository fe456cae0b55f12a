/*
 * Holds one expense entry: a double amount, an int attribute id with its name, and a remark, each
 * stored and returned without checks.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class NewExpenditureBean implements Serializable{

    /**
     * A binary double, so values such as 0.1 are not held exactly, and summing many amounts can
     * drift by small fractions.
     */
    private double amount;
    private int expendAttrId;
    private String expendAttrName;
    private String remark;

    public double getAmount() {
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

    public void setAmount(double amount) {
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
