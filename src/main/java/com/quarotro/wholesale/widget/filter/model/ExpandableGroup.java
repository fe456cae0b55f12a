package com.quarotro.wholesale.widget.filter.model;

import java.util.List;

/**
 * One group of a GroupAdapter: a header and its children. An expandable group that is collapsed
 * shows at most limit children.
 */
public class ExpandableGroup<K, V> {

    private K header;
    private List<V> children;
    private boolean expandable;
    private boolean expanded;
    private int selectType;
    private String limitText;
    private int limit;

    public K getHeader() {
        return header;
    }

    public void setHeader(K header) {
        this.header = header;
    }

    public List<V> getChildren() {
        return children;
    }

    public void setChildren(List<V> children) {
        this.children = children;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** 1 once a child is selected and the header shows its name. */
    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public void setLimitText(String limitText) {
        this.limitText = limitText;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
