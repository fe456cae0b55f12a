/*
 * Holds one attribute entry with a name, a type, an id, a checked flag, a stock amount kept as
 * text, and a list of AttrItemBean rows. The fields are package-private, so classes in the same
 * package can bypass the accessors.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StockAttrBean implements Serializable {
    String attrName;
    int attrType;
    /**
     * Starts as "0" rather than null, so a new bean already reads as zero stock.
     */
    String stock = "0";
    boolean check = false;
    int specsAttrId;
    /**
     * Created empty along with the object, so getListRow never returns null and setListRow can
     * append straight away.
     */
    List<AttrItemBean> listRow = new ArrayList<>();

    public String getAttrName() {
        return attrName;
    }

    public int getAttrType() {
        return attrType;
    }

    /**
     * Returns the live list, so adding or removing through it changes this bean.
     */
    public List<AttrItemBean> getListRow() {
        return listRow;
    }

    public int getSpecsAttrId() {
        return specsAttrId;
    }

    public String getStock() {
        return stock;
    }

    public boolean isCheck() {
        return check;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public void setAttrType(int attrType) {
        this.attrType = attrType;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    // Appends to the existing rows instead of replacing them
    public void setListRow(List<AttrItemBean> listRow) {
        // A null argument throws NullPointerException, and calling twice with the same list
        // duplicates its rows. Only the elements are copied in, so later changes to the caller's
        // list do not show here.
        this.listRow.addAll(listRow);
    }

    public void setSpecsAttrId(int specsAttrId) {
        this.specsAttrId = specsAttrId;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
