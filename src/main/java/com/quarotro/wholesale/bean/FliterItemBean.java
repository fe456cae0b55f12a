/*
 * Holds one option as an int attrID and a String attrName, plus an int selectType. The class has
 * only getters and setters, so the selected state changes solely through setSelectType, and a new
 * instance starts at 0.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class FliterItemBean implements Serializable {
    private int attrID;

    private String attrName;

    /** 1 while the option is picked in a filter drawer (ProductFilterManager), else 0. */
    private int selectType;

    public int getAttrID() {
        return attrID;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrID(int attrID) {
        this.attrID = attrID;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }
}
