/*
 * Holds one filter group for ProductFilterManager: a title, its option beans, and the state that
 * decides how many options are listed and how a tap picks. The manager reads and flips expand,
 * reads showCount and selectMode, and changes the beans inside dataBeanList in place.
 */
package com.quarotro.wholesale.widget.filter;

import com.quarotro.wholesale.bean.FliterItemBean;

import java.util.List;

/**
 * One group of a ProductFilterManager drawer: its name and its options. A group picks one option
 * (selectMode 1) or several; a collapsed group shows showCount options.
 */
public class FilterGroupItem {

    private String name;
    /**
     * When true, buildRows lists every option. The manager flips it on each title tap.
     */
    private boolean expand;
    private String defaultName;
    /**
     * Options listed while collapsed, capped by the list size: showCount 6 shows 6 of 10 options,
     * but all 4 of 4.
     */
    private int showCount;
    private int selectMode;
    private String type;
    private List<FliterItemBean> dataBeanList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    public int getShowCount() {
        return showCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public int getSelectMode() {
        return selectMode;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<FliterItemBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<FliterItemBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }
}
