/*
 * Holds one sales order row: its id and number, the customer name, and count, price and
 * reserveCountOwe values, all as received Strings with no setters.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class SalesInvoiceBean implements Serializable {

    private String salesOrderId;
    private String salesOrderNo;
    private String customerName;
    private String count;
    private String price;
    /**
     * Like count and price, reserveCountOwe is text, so parse it before comparing or adding.
     */
    private String reserveCountOwe;

    public String getSalesOrderId() {
        return salesOrderId;
    }

    public String getSalesOrderNo() {
        return salesOrderNo;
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

    public String getReserveCountOwe() {
        return reserveCountOwe;
    }
}
