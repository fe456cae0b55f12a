/*
 * Holds a payment amount and a payment type, both as Strings, so parsing and checking the price
 * happen wherever the value is read.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class PayAddFormEntity implements Serializable{

    private String payPrice;
    private String payType;

    public String getPayPrice() {
        return payPrice;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
