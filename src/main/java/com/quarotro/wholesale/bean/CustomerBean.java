/*
 * A flat, mutable record of one customer: an int id, int price type and enable values, and name,
 * address, phone and remark strings. All are set and read through plain accessors, with nothing
 * derived or checked.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class CustomerBean implements Serializable {

    private String address;
    /**
     * Any int is accepted, and this class defines no valid values, so the meaning of a given
     * number rests with the code that sets and reads it.
     */
    private int applicablePriceType;
    private String backupContactPhone;
    private String contactPhone;
    private int customerId;
    private String customerName;
    /**
     * enable is an int rather than a boolean, so a check must compare numbers, and a bean that was
     * never set reads as 0.
     */
    private int enable;
    /**
     * mobile, contactPhone and backupContactPhone are three independent strings with no format
     * checks.
     */
    private String mobile;
    private String remark;

    public String getAddress() {
        return address;
    }

    public int getApplicablePriceType() {
        return applicablePriceType;
    }

    public String getBackupContactPhone() {
        return backupContactPhone;
    }

    public String getContactPhone() {
        return contactPhone;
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

    public String getMobile() {
        return mobile;
    }

    public String getRemark() {
        return remark;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplicablePriceType(int applicablePriceType) {
        this.applicablePriceType = applicablePriceType;
    }

    public void setBackupContactPhone(String backupContactPhone) {
        this.backupContactPhone = backupContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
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

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
