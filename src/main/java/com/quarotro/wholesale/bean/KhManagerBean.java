/*
 * Holds one customer row: id, name, address, mobile and two contact numbers, several time strings,
 * price and price type as ints, an enable flag, the owning store name and a selection flag. Every
 * method just reads or writes one field, with no validation or derived values. The selection flag
 * is the only field given a starting value.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class KhManagerBean implements Serializable {

    private String address;
    private int applicablePriceType;
    private int customerId;
    private String customerName;
    private int enable;
    private String endSettlementTime;
    private String lastTakeTime;
    /**
     * mobile, contactPhone and backupContactPhone are separate fields; setting one never changes
     * the others.
     */
    private String mobile;
    /**
     * notTakeDay is a string, not a number, so any day count must be parsed by the caller.
     */
    private String notTakeDay;
    /**
     * An int, so only whole amounts fit; a string price from the order beans must be parsed before
     * it is stored here.
     */
    private int price;
    private String remark;
    private String startSettlementTime;
    //客户联系电话
    private String contactPhone;
    //客户备用联系电话
    private String backupContactPhone;

    /**
     * The accessors are isCheck and setCheck, so by JavaBeans naming the property is check, not
     * isCheck; the explicit false is the same value a boolean field would get anyway.
     */
    private boolean isCheck = false;
/**
 * 子店客户所属
 * */
    private String storeName;


    public String getAddress() {
        return address;
    }

    public int getApplicablePriceType() {
        return applicablePriceType;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getEnable() {
        return enable;
    }

    public String getEndSettlementTime() {
        return endSettlementTime;
    }

    public String getLastTakeTime() {
        return lastTakeTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNotTakeDay() {
        return notTakeDay;
    }

    public int getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartSettlementTime() {
        return startSettlementTime;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplicablePriceType(int applicablePriceType) {
        this.applicablePriceType = applicablePriceType;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setEndSettlementTime(String endSettlementTime) {
        this.endSettlementTime = endSettlementTime;
    }

    public void setLastTakeTime(String lastTakeTime) {
        this.lastTakeTime = lastTakeTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNotTakeDay(String notTakeDay) {
        this.notTakeDay = notTakeDay;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartSettlementTime(String startSettlementTime) {
        this.startSettlementTime = startSettlementTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getBackupContactPhone() {
        return backupContactPhone;
    }

    public void setBackupContactPhone(String backupContactPhone) {
        this.backupContactPhone = backupContactPhone;
    }
}
