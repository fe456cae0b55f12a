/*
 * Holds one option as an int attrID and a String attrName, the same pair FliterItemBean stores but
 * without its selectType flag. attrID reads 0 until set.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class FliterFactoryBean implements Serializable {
    private int attrID;

    private String attrName;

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

}
