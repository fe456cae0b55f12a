/*
 * Stores one flat record as strings for identifiers, counts, times and names, plus one boolean,
 * icChecked, that holds a mutable checked flag. It has getters and setters only, and nothing is
 * parsed or validated.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class FlactBean implements Serializable {
    private String count;
    private String createTime;
    private String dayTime;
    /**
     * flatAccountId and flatAccountNo are independent strings; setting one leaves the other
     * unchanged.
     */
    private String flatAccountId;
    private String flatAccountNo;
    /**
     * noSettlement and count are strings, so any numeric use requires parsing by the caller.
     */
    private String noSettlement;
    private String remark;
    private String storeEmpName;
    private String storeName;

    /**
     * Explicitly starts false, the same as Java's default. It is the only field with an
     * initializer. Its getter uses the isIcChecked form, so bean introspection reports the
     * property as icChecked.
     */
    private boolean icChecked = false;

    public String getCount() {
        return count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDayTime() {
        return dayTime;
    }

    public String getFlatAccountId() {
        return flatAccountId;
    }

    public String getFlatAccountNo() {
        return flatAccountNo;
    }

    public String getNoSettlement() {
        return noSettlement;
    }

    public String getRemark() {
        return remark;
    }

    public String getStoreEmpName() {
        return storeEmpName;
    }

    public String getStoreName() {
        return storeName;
    }

    public boolean isIcChecked() {
        return icChecked;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public void setFlatAccountId(String flatAccountId) {
        this.flatAccountId = flatAccountId;
    }

    public void setFlatAccountNo(String flatAccountNo) {
        this.flatAccountNo = flatAccountNo;
    }

    public void setIcChecked(boolean icChecked) {
        this.icChecked = icChecked;
    }

    public void setNoSettlement(String noSettlement) {
        this.noSettlement = noSettlement;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStoreEmpName(String storeEmpName) {
        this.storeEmpName = storeEmpName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
