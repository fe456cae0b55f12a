/*
 * Serializable form data: customer id and name, customer price fields, sales id, date, should,
 * actual and balance amounts, a flat-account value, a reserve flag and a remark. Every value
 * except isReserve is a String, so formatting and arithmetic are left to whoever fills or reads
 * the form.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * 基础表单
 */
public class BasicFormEntity implements Serializable {

    /**
     * The amount fields are independent strings; no relation among actualPrice, balancePrice and
     * shouldPrice is computed or checked here.
     */
    private String actualPrice,date,balancePrice,flatAccount;
    /**
     * customerPrice, customerNewPrice and customerPriceType are stored separately, and setting one
     * leaves the others unchanged.
     */
    private String customerId,customerName,customerNewPrice,customerPrice,customerPriceType;
    /**
     * The only int field. It defaults to 0 on a new instance until setIsReserve runs.
     */
    private int isReserve;
    private String remark,salesId,shouldPrice;

    public String getActualPrice() {
        return actualPrice;
    }

    public String getBalancePrice() {
        return balancePrice;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNewPrice() {
        return customerNewPrice;
    }

    public String getCustomerPrice() {
        return customerPrice;
    }

    public String getCustomerPriceType() {
        return customerPriceType;
    }

    public String getDate() {
        return date;
    }

    public String getFlatAccount() {
        return flatAccount;
    }

    public int getIsReserve() {
        return isReserve;
    }

    public String getRemark() {
        return remark;
    }

    public String getSalesId() {
        return salesId;
    }

    public String getShouldPrice() {
        return shouldPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setBalancePrice(String balancePrice) {
        this.balancePrice = balancePrice;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNewPrice(String customerNewPrice) {
        this.customerNewPrice = customerNewPrice;
    }

    public void setCustomerPrice(String customerPrice) {
        this.customerPrice = customerPrice;
    }

    public void setCustomerPriceType(String customerPriceType) {
        this.customerPriceType = customerPriceType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFlatAccount(String flatAccount) {
        this.flatAccount = flatAccount;
    }

    public void setIsReserve(int isReserve) {
        this.isReserve = isReserve;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public void setShouldPrice(String shouldPrice) {
        this.shouldPrice = shouldPrice;
    }
}
