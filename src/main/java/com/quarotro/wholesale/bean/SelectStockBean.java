/*
 * Holds one colour and size pair with its stock and bar code. Every field can be read and set, so
 * an instance can be filled by code as well as from data.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class SelectStockBean implements Serializable {

    /**
     * colourId and colorName are spelled differently; since the keys are the field names, each
     * must keep its spelling to go on matching its key.
     */
    private String colourId;
    private String colorName;
    private String sizeId;
    private String sizeName;
    /**
     * stock is a String, so numeric checks need parsing and must handle null or non-numeric text.
     */
    private String stock;
    private String barCode;

    public String getColourId() {
        return colourId;
    }

    public void setColourId(String colourId) {
        this.colourId = colourId;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getSizeId() {
        return sizeId;
    }

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }
}
