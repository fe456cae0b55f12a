/*
 * Describes one two-part spec combination, each part an id and a name, together with a stock count
 * and a selection flag, all through plain getters and setters.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

//商品属性bean
public class ProdAttrBean implements Serializable {
    /**
     * Fields have package access, so same-package code may bypass the accessors; the ids default
     * to 0 and the names to null until set.
     */
    int specsAttrId1;
    int specsAttrId2;
    String specsAttrName1;
    String specsAttrName2;
    /**
     * stock and check are initialized explicitly, but to the same 0 and false that Java would
     * assign anyway.
     */
    int stock = 0;
    boolean check = false;

    public int getSpecsAttrId1() {
        return specsAttrId1;
    }

    public int getSpecsAttrId2() {
        return specsAttrId2;
    }

    public String getSpecsAttrName1() {
        return specsAttrName1;
    }

    public String getSpecsAttrName2() {
        return specsAttrName2;
    }

    public int getStock() {
        return stock;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setSpecsAttrId1(int specsAttrId1) {
        this.specsAttrId1 = specsAttrId1;
    }

    public void setSpecsAttrId2(int specsAttrId2) {
        this.specsAttrId2 = specsAttrId2;
    }

    public void setSpecsAttrName1(String specsAttrName1) {
        this.specsAttrName1 = specsAttrName1;
    }

    public void setSpecsAttrName2(String specsAttrName2) {
        this.specsAttrName2 = specsAttrName2;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
