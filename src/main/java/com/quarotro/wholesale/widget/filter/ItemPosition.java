package com.quarotro.wholesale.widget.filter;

/**
 * Where an adapter row of a GroupAdapter lies: a header (type 0) or a child (type 1) of a group.
 */
public class ItemPosition {

    private int type;
    private int groupIndex;
    private int childIndex;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public int getChildIndex() {
        return childIndex;
    }

    public void setChildIndex(int childIndex) {
        this.childIndex = childIndex;
    }
}
