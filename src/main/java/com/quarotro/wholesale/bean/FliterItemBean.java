package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Same two fields as FliterFactoryBean but a separate type. An unset attrID reads as 0, not null.
 */
public class FliterItemBean implements Serializable {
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
