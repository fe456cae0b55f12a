package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class AttrItemEntity implements Serializable {

    private int attrId;
    private String attrName;
    private int attrType;

    public int getAttrId() {
        return attrId;
    }

    public String getAttrName() {
        return attrName;
    }

    public int getAttrType() {
        return attrType;
    }
}
