package com.quarotro.wholesale.bean;

/**
 * One row in the supplier filter list. A row is a child only when it holds a FliterFactoryBean.
 */
public class ScreeningFactoryBean extends BaseMultiItemEntity {

    private FliterFactoryBean fliterFactoryBean;
    private String  name;
    private String  whole;
    private int position;
    private boolean isShow;
    private boolean isChecked = false;

    /**
     * This child-row constructor leaves whole null and isShow false.
     */
    public ScreeningFactoryBean(int itemType, String name, FliterFactoryBean fliterFactoryBean, int position) {
        super(itemType);
        this.fliterFactoryBean = fliterFactoryBean;
        this.name = name;
        this.position = position;
    }

    /**
     * This header-row constructor leaves fliterFactoryBean null, so isChild() returns false.
     * Position stays 0.
     */
    public ScreeningFactoryBean(int itemType, String name, String whole, boolean isShow) {
        super(itemType);
        this.isShow = isShow;
        this.name = name;
        this.whole = whole;
    }

    /**
     * Setting fliterFactoryBean to null turns a child row back into a non-child.
     */
    public boolean isChild() {
        return fliterFactoryBean != null;
    }

    public boolean isShow() {
        return isShow;
    }

    public FliterFactoryBean getFliterFactoryBean() {
        return fliterFactoryBean;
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

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }


    public void setWhole(String whole) {
        this.whole = whole;
    }
}
