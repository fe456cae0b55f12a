package com.quarotro.wholesale.widget.filter;

import com.quarotro.wholesale.bean.FliterItemBean;

import java.util.List;

/**
 * One group of the filter drawer's menu (FilterDrawer.init/setData): its name and its options.
 */
public class FilterItem {

    private String name;
    private int type;
    private String tag;
    private List<FliterItemBean> items;
    /** 0: always open; 2: expandable, open at first; other: expandable, collapsed at first. */
    private int expandMode;
    private int selectType;
    /** How many options a collapsed group shows. */
    private int limit;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<FliterItemBean> getItems() {
        return items;
    }

    public void setItems(List<FliterItemBean> items) {
        this.items = items;
    }

    public int getExpandMode() {
        return expandMode;
    }

    public void setExpandMode(int expandMode) {
        this.expandMode = expandMode;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
