/*
 * Holds one SKU's colour, size, id and stock values. The stock bounds and their modified copies
 * start at "0", so their getters return "0" rather than null until set.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class StockSkuBean implements Serializable {
    private String colourId;
    private String colourName;
    /**
     * The modified bounds start at the same "0" defaults; setting stockDown does not update
     * modifyStockDown, so the pairs differ unless the caller sets both.
     */
    private String modifyStockDown = "0";
    private String modifyStockUp = "0";
    private String sizeId;
    private String sizeName;
    private String skuId;
    /**
     * Unlike the bounds, stock has no default and reads null until set.
     */
    private String stock;
    private String stockDown = "0";
    private String stockUp = "0";

    public String getColourId() {
        return this.colourId;
    }

    public String getColourName() {
        return this.colourName;
    }

    public String getModifyStockDown() {
        return this.modifyStockDown;
    }

    public String getModifyStockUp() {
        return this.modifyStockUp;
    }

    public String getSizeId() {
        return this.sizeId;
    }

    public String getSizeName() {
        return this.sizeName;
    }

    public String getSkuId() {
        return this.skuId;
    }

    public String getStock() {
        return this.stock;
    }

    public String getStockDown() {
        return this.stockDown;
    }

    public String getStockUp() {
        return this.stockUp;
    }

    public void setColourId(String colourId) {
        this.colourId = colourId;
    }

    public void setColourName(String colourName) {
        this.colourName = colourName;
    }

    /**
     * Accepts any text, including null, which replaces the "0" default.
     */
    public void setModifyStockDown(String modifyStockDown) {
        this.modifyStockDown = modifyStockDown;
    }

    public void setModifyStockUp(String modifyStockUp) {
        this.modifyStockUp = modifyStockUp;
    }

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setStockDown(String stockDown) {
        this.stockDown = stockDown;
    }

    public void setStockUp(String stockUp) {
        this.stockUp = stockUp;
    }
}
