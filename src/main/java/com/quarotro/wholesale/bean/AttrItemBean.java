/*
 * Serializable state for one selectable attribute item: id, name and type, prices and stock held
 * as strings, a subtotal, and flags for selection, cancelling and stock checking. Fields carry
 * defaults and plain accessors only.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class AttrItemBean implements Serializable {

    int specsAttrId;
    String attrName;
    int attrType;
    String replenishType;
    /**
     * Only back is private. The other fields are package-visible, so code in the same package can
     * read them directly but must use getBack and setBack for this one.
     */
    private String back;
    /**
     * Prices are strings, so any arithmetic needs the caller to parse them first.
     */
    String price;
    String backPrice;
    /**
     * A new item starts unselected; only setCheck changes this.
     */
    boolean check = false;
    /**
     * Starts as true until setCanCancel changes it.
     */
    boolean canCancel = true;
    /**
     * Defaults to "0" rather than null, so getStock returns "0" for an item whose stock was never
     * set.
     */
    String stock = "0";
    /**
     * Starts as false; setCheckStock is the only way to change it.
     */
    boolean checkStock = false;
    //小计金额
    String xiaoji;

    public String getAttrName() {
        return attrName;
    }

    public int getAttrType() {
        return attrType;
    }

    public String getBack() {
        return back;
    }

    public String getBackPrice() {
        return backPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getReplenishType() {
        return replenishType;
    }

    public int getSpecsAttrId() {
        return specsAttrId;
    }

    public String getStock() {
        return stock;
    }

    public String getXiaoji() {
        return xiaoji;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public boolean isCheck() {
        return check;
    }

    public boolean isCheckStock() {
        return checkStock;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public void setAttrType(int attrType) {
        this.attrType = attrType;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public void setBackPrice(String backPrice) {
        this.backPrice = backPrice;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setCheckStock(boolean checkStock) {
        this.checkStock = checkStock;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReplenishType(String replenishType) {
        this.replenishType = replenishType;
    }

    public void setSpecsAttrId(int specsAttrId) {
        this.specsAttrId = specsAttrId;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setXiaoji(String xiaoji) {
        this.xiaoji = xiaoji;
    }
}
