/*
 * Holds one enumerated code entry, made of an id, a name and a value, plus a remark, all as
 * strings. Each field has a getter and a setter, so callers can both fill and read it.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class ExtAddFormEntity implements Serializable {

    /**
     * The four fields are plain strings with no validation, and an unset field reads back as null.
     */
    private String enumCodeId;
    private String enumCodeName;
    private String enumCodeValue;
    private String remark;

    public String getEnumCodeId() {
        return enumCodeId;
    }

    public void setEnumCodeId(String enumCodeId) {
        this.enumCodeId = enumCodeId;
    }

    public String getEnumCodeName() {
        return enumCodeName;
    }

    public void setEnumCodeName(String enumCodeName) {
        this.enumCodeName = enumCodeName;
    }

    public String getEnumCodeValue() {
        return enumCodeValue;
    }

    public void setEnumCodeValue(String enumCodeValue) {
        this.enumCodeValue = enumCodeValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
