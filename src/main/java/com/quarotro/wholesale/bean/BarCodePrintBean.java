/*
 * Serializable data for one bar-code label: two bar-code strings, product name and code, colour,
 * size, a long retail price and the number of copies to print.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class BarCodePrintBean implements Serializable {

    private String barcode,barcodeSingle;
    private long retailPrice;
    private String size,productName,color,productCode;
    //默认打印1
    private String printNum = "1";

    public String getBarcode() {
        return barcode;
    }

    public String getBarcodeSingle() {
        return barcodeSingle;
    }

    public String getColor() {
        return color;
    }

    public String getPrintNum() {
        return printNum;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public long getRetailPrice() {
        return retailPrice;
    }

    public String getSize() {
        return size;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBarcodeSingle(String barcodeSingle) {
        this.barcodeSingle = barcodeSingle;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Nothing is checked here. The count stays a string, so code that needs a number must parse it
     * and handle values that are not numeric.
     */
    public void setPrintNum(String printNum) {
        this.printNum = printNum;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Stored as a long, unlike the string fields around it, so it needs no parsing.
     */
    public void setRetailPrice(long retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
