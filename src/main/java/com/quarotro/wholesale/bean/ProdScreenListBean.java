/*
 * Models one row in a multi-type list, with itemType passed up to BaseMultiItemEntity. One
 * constructor builds a row tied to a FliterItemBean and a position; the other builds a row with
 * whole text and an isShow flag. isChild tells the two kinds apart by whether that bean is
 * non-null.
 */
package com.quarotro.wholesale.bean;

public class ProdScreenListBean extends BaseMultiItemEntity {

    private FliterItemBean fliterItemBean;
    private String  name;
    private String  whole;
    private int position;
    private boolean isShow;
    private boolean isChecked = false;

    public ProdScreenListBean(int itemType, String name, FliterItemBean fliterItemBean, int position) {
        super(itemType);
        this.fliterItemBean = fliterItemBean;
        this.name = name;
        this.position = position;
    }

    public ProdScreenListBean(int itemType, String name, String whole, boolean isShow) {
        super(itemType);
        this.isShow = isShow;
        this.name = name;
        this.whole = whole;
    }

    /**
     * True only while fliterItemBean is non-null, so it reports false for rows built with whole
     * and isShow, for rows given a null bean, and for any row after setFliterItemBean(null).
     */
    public boolean isChild() {
        return fliterItemBean != null;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public FliterItemBean getFliterItemBean() {
        return fliterItemBean;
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

    public void setFliterItemBean(FliterItemBean fliterItemBean) {
        this.fliterItemBean = fliterItemBean;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setWhole(String whole) {
        this.whole = whole;
    }
}
