/*
 * Describes a unit by id, name and int type, plus a check flag.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class UnitBean implements Serializable {

    private int unitId;
    private String unitName;
    private int unitType;
    /**
     * Package-private and initialised to false, so every new instance starts unchecked. setCheck
     * or code in the same package can change it, and it is serialized along with the other fields.
     */
    boolean check = false;

    public int getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public int getUnitType() {
        return unitType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }
}
