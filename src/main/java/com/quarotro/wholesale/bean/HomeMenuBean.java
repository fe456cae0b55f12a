/*
 * Describes one menu entry with an id, code, name, icon string and sort number, plus two int
 * flags, through getters and setters that only store and return values. HomeMenuItem declares the
 * same seven fields and accessors, and there is no conversion between the two types here.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class HomeMenuBean implements Serializable {

    private String icon;
    /**
     * isDefault and isSelect are ints, not booleans; both start at 0 and the class gives no value
     * a meaning.
     */
    private int isDefault;
    private int isSelect;
    private String menuCode;
    private int menuId;
    private String menuName;
    private int orderNum;

    public String getIcon() {
        return icon;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public int getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }
}
