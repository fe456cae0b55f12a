/*
 * Holds four sort settings as strings, each starting empty, so getters return "" instead of null
 * until set.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class StockSortBean implements Serializable {
    /**
     * The fields are package-private, so classes in this package can change them without going
     * through the setters.
     */
    String burstOrStagnationOrder = "";
    String maxOrder = "";
    String newOrOldOrder = "";
    String stockOrder = "";

    public String getBurstOrStagnationOrder() {
        return this.burstOrStagnationOrder;
    }

    public String getMaxOrder() {
        return this.maxOrder;
    }

    public String getNewOrOldOrder() {
        return this.newOrOldOrder;
    }

    public String getStockOrder() {
        return this.stockOrder;
    }

    public void setBurstOrStagnationOrder(String burstOrStagnationOrder) {
        this.burstOrStagnationOrder = burstOrStagnationOrder;
    }

    public void setMaxOrder(String maxOrder) {
        this.maxOrder = maxOrder;
    }

    public void setNewOrOldOrder(String newOrOldOrder) {
        this.newOrOldOrder = newOrOldOrder;
    }

    public void setStockOrder(String stockOrder) {
        this.stockOrder = stockOrder;
    }
}
