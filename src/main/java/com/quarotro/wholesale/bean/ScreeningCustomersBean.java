package com.quarotro.wholesale.bean;

/**
 * One row in the customer filter list. A row is a child only when it holds a FliterKhBean.
 */
public class ScreeningCustomersBean extends BaseMultiItemEntity {

    private FliterKhBean fliterKhBean;
    private String  name;
    private String  whole;
    private int position;
    private boolean isShow;
    private boolean isChecked = false;

    /**
     * This child-row constructor leaves whole null and isShow false.
     */
    public ScreeningCustomersBean(int itemType, String name, FliterKhBean fliterKhBean, int position) {
        super(itemType);
        this.fliterKhBean = fliterKhBean;
        this.name = name;
        this.position = position;
    }

    /**
     * This header-row constructor leaves fliterKhBean null, so isChild() returns false.
     * Position stays 0.
     */
    public ScreeningCustomersBean(int itemType, String name, String whole, boolean isShow) {
        super(itemType);
        this.isShow = isShow;
        this.name = name;
        this.whole = whole;
    }

    /**
     * Setting fliterKhBean to null turns a child row back into a non-child.
     */
    public boolean isChild() {
        return fliterKhBean != null;
    }

    public boolean isShow() {
        return isShow;
    }

    public FliterKhBean getFliterKhBean() {
        return fliterKhBean;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public String getWhole() {
        return whole;
    }

    public void setWhole(String whole) {
        this.whole = whole;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

}
