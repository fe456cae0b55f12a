package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * One labelled amount row of the business summary, the amount already formatted in yuan.
 */
public class SaleAmountBean implements Serializable {

    private String name;
    private String sale;

    public SaleAmountBean(String name, String sale) {
        this.name = name;
        this.sale = sale;
    }

    public String getName() {
        return name;
    }

    public String getSale() {
        return sale;
    }
}
