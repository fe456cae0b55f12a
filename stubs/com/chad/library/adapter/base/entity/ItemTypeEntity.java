// Stand-in for com.chad.library.adapter.base.entity.ItemTypeEntity (BaseRecyclerViewAdapterHelper, on
// JitPack only): a row of a multi-type adapter tells its view type.
package com.chad.library.adapter.base.entity;

public interface ItemTypeEntity {
    int getItemType();
}
