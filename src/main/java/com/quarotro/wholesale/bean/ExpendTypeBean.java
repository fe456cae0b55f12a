package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class ExpendTypeBean implements Serializable {

    private int expendAttrId;
    private String attrName;

    public int getExpendAttrId() {
        return expendAttrId;
    }

    public String getAttrName() {
        return attrName;
    }
}
