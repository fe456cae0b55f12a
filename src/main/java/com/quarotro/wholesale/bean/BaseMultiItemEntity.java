package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * A list row that carries its view type, so one adapter can show header and child rows.
 */
public class BaseMultiItemEntity implements Serializable {

    private int itemType;

    public BaseMultiItemEntity(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
