/*
 * Holds one product row as a list item: category, provider, code, name, images, on-sale state and
 * three prices, plus a local check flag. Every member just stores or returns its field, and
 * nothing is computed or validated.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class ProductItemBean implements Serializable {

    private String categoryName;
    /**
     * Prices and productId are int here, unlike the String fields of ProductInfoListBean, so
     * fractional amounts cannot be held and unset values read as 0.
     */
    private int entryPrice;
    private String img;
    /**
     * onsales is an int and onsalesTime a string; the class keeps them independent and does not
     * check that they agree.
     */
    private int onsales;
    private String onsalesTime;
    private String productCode;
    private int productId;
    private String productName;
    private String providerName;
    private int retailPrice;
    private int wholesalePrice;
    /**
     * Starts false; only setCheck changes it, and it is not derived from any other field.
     */
    private boolean check = false;
    /**
     * Separate from img; neither setter updates the other.
     */
    private List<String> imgList;

    public String getCategoryName() {
        return categoryName;
    }

    public int getEntryPrice() {
        return entryPrice;
    }

    public String getImg() {
        return img;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public int getOnsales() {
        return onsales;
    }

    public String getOnsalesTime() {
        return onsalesTime;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProviderName() {
        return providerName;
    }

    public int getRetailPrice() {
        return retailPrice;
    }

    public int getWholesalePrice() {
        return wholesalePrice;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setEntryPrice(int entryPrice) {
        this.entryPrice = entryPrice;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setOnsales(int onsales) {
        this.onsales = onsales;
    }

    public void setOnsalesTime(String onsalesTime) {
        this.onsalesTime = onsalesTime;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setRetailPrice(int retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setWholesalePrice(int wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }
}
