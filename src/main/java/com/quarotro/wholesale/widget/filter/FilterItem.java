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
    private String category;
    private List<FliterItemBean> items;
    /** A collapsed group shows at most limit options until it is opened. */
    private boolean expanded;
    private int selectType;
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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /** The group the drawer files this one under (for example 店铺). */
    public void setCategory(String category) {
        this.category = category;
    }

    public List<FliterItemBean> getItems() {
        return items;
    }

    public void setItems(List<FliterItemBean> items) {
        this.items = items;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** As FilterDrawer reads it: 2 expandable and open at first, 1 expandable and collapsed. */
    public int getExpandMode() {
        return expanded ? 2 : 1;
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
