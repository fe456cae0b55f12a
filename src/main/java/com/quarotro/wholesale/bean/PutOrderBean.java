/*
 * Describes one pending order row as strings: order number, provider, count, price, creation time
 * and employee, plus a selection flag.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class PutOrderBean implements Serializable {

    private String pendOrderNo;
    private String providerName;
    private String count;
    private String price;
    private String createTime;
    private String empName;
    /**
     * The only mutable field, changed through setCheked. It starts false, so a newly built row is
     * unselected.
     */
    private boolean cheked;

    public String getPendOrderNo() {
        return pendOrderNo;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEmpName() {
        return empName;
    }

    public boolean isCheked() {
        return cheked;
    }

    public void setCheked(boolean cheked) {
        this.cheked = cheked;
    }
}
