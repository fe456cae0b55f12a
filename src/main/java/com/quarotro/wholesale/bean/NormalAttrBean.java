/*
 * Holds one attribute record (id, name and an int type) plus a check flag that starts false and is
 * changed only through its own accessor or by direct field access.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class NormalAttrBean implements Serializable {

    private int attrId;
    private String attrName;
    private int attrType;

    /**
     * Package-private rather than private, so code in this package can read or write it directly,
     * bypassing isCheck and setCheck.
     */
    boolean check = false;

    public int getAttrId() {
        return attrId;
    }
    public String getAttrName() {
        return attrName;
    }
    public int getAttrType() {
        return attrType;
    }
    public void setAttrId(int attrId) {
        this.attrId = attrId;
    }
    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }
    public void setAttrType(int attrType) {
        this.attrType = attrType;
    }
    public boolean isCheck() {
        return check;
    }
    public void setCheck(boolean check) {
        this.check = check;
    }
}
