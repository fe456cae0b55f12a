/*
 * Holds an order id and two int values used for printing, defaulting to an empty string and zeros.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class PrintDataBean implements Serializable{
                /**
                 * These fields have package access, so classes in this package can read or change
                 * them without going through the setters.
                 */
                String orderId = "";
                int commonPrice = 0;
                int commonFac = 0;

    public int getCommonFac() {
        return commonFac;
    }

    public int getCommonPrice() {
        return commonPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setCommonFac(int commonFac) {
        this.commonFac = commonFac;
    }

    public void setCommonPrice(int commonPrice) {
        this.commonPrice = commonPrice;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
