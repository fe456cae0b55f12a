/*
 * Holds one sales record's ids, number, noSettlement value, total price and update time as
 * received, plus a checked flag that the caller can change.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class SalesFlactBean implements Serializable {

    private String salesId;
    private String salesNo;
    private String noSettlement;
    /**
     * Amounts are Strings, so any arithmetic must first parse them and handle null or non-numeric
     * text.
     */
    private String totalPrice;
    private String updateTime;
    private boolean checked;

    public String getSalesId() {
        return salesId;
    }

    public String getSalesNo() {
        return salesNo;
    }

    public String getNoSettlement() {
        return noSettlement;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * This is the only setter, so checked is the one field that can change after loading; it
     * starts false unless the data sets it.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
