package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class DataHomeBean implements Serializable {

    private long totalProfit;
    private long totalPrice;
    private long totalDebt;

    public long getTotalProfit() {
        return totalProfit;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public long getTotalDebt() {
        return totalDebt;
    }
}
