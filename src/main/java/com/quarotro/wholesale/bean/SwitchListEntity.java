/*
 * Holds one setting as three strings: settingsId, parentId and value. value is text, so a caller
 * wanting a numeric or on/off reading must parse it, and nothing here checks it.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class SwitchListEntity implements Serializable  {

    private String parentId;
    private String settingsId;
    private String value;

    public String getParentId() {
        return parentId;
    }

    public String getSettingsId() {
        return settingsId;
    }

    public String getValue() {
        return value;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSettingsId(String settingsId) {
        this.settingsId = settingsId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
