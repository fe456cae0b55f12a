/*
 * Maps the three codes "0", "1" and "2" to display labels, using the same constant names and
 * labels as RectPriceConfig.
 */
package com.quarotro.wholesale.page.setting;

public enum  DeadlineReturnsConfig {
    NO_RECT_PRICE("0","不显示最近价"),
    JUST_RECT_PRICE("1","只显示最近价"),
    GET_RECT_PRICE("2","取最近价开单")
    ;

    String value;
    String valueName;

    DeadlineReturnsConfig(String value, String valueName) {
        this.value = value;
        this.valueName = valueName;
    }

    public String getValue() {
        return value;
    }

    public String getValueName() {
        return valueName;
    }

    /**
     * The setters change the shared enum constant, so a new value is seen by every caller in the
     * process.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

}
