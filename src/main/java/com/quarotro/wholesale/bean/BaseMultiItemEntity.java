package com.quarotro.wholesale.bean;

/**
 * A row of a GroupedRecyclerAdapter: its item type is the layout id the row is inflated from.
 */
public class BaseMultiItemEntity {

    private int itemType;

    public BaseMultiItemEntity(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }
}
