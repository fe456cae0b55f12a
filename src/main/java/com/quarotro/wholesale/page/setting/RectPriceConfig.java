/*
 * Pairs the codes "0", "1" and "2" of this price setting with their display labels, and resolves a
 * stored code to its label.
 */
package com.quarotro.wholesale.page.setting;

public enum RectPriceConfig {
    NO_RECT_PRICE("0","不显示最近价"),
    JUST_RECT_PRICE("1","只显示最近价"),
    GET_RECT_PRICE("2","取最近价开单")
    ;

    String value;
    String valueName;

    RectPriceConfig(String value, String valueName) {
        this.value = value;
        this.valueName = valueName;
    }

    /**
     * The switch matches the literal codes, not the constants' value fields, so setValue does not
     * change this lookup. Any other code, such as "5", falls back to NO_RECT_PRICE's label, while
     * a null code throws NullPointerException from the string switch.
     */
    public static String getValueName(String code) {
        switch (code){
            case "0":
                return NO_RECT_PRICE.getValueName();
            case "1":
                return JUST_RECT_PRICE.getValueName();
            case "2":
                return GET_RECT_PRICE.getValueName();
        }
        return NO_RECT_PRICE.getValueName();
    }

    public String getValue() {
        return value;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

}
