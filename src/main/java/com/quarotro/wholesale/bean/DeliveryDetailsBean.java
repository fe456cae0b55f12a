/*
 * Holds one delivery detail record as read-only values: creation time, employee name, product code
 * and name, colour and size names, and a count kept as text.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class DeliveryDetailsBean implements Serializable {

    private String createTime;
    private String empName;
    private String productCode;
    private String productName;
    private String colorName;
    private String sizeName;
    private String count;
    /**
     * line is the only field with a setter. It is false until a caller sets it, and no other field
     * depends on it.
     */
    private boolean line;

    public String getCreateTime() {
        return createTime;
    }

    public String getEmpName() {
        return empName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getColorName() {
        return colorName;
    }

    public String getSizeName() {
        return sizeName;
    }

    public String getCount() {
        return count;
    }

    public boolean isLine() {
        return line;
    }

    public void setLine(boolean line) {
        this.line = line;
    }
}
