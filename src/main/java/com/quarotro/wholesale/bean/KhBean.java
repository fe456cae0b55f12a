/*
 * Carries a customer record with id, name, mobile, price and employee id as strings, plus a
 * separate int id and name pair. Callers can reset the customer id, customer name and price; the
 * other fields are read-only.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class KhBean implements Serializable {

    private String customerId;
    private String customerName;
    private String mobile;
    private String price;
    private String empId;
    /**
     * This pair is kept apart from customerId and customerName, and no method here copies one pair
     * into the other.
     */
    private int id;
    private String name;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getEmpId() {
        return empId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
