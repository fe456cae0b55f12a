package com.quarotro.wholesale.recyclerView;

import com.quarotro.wholesale.bean.BaseMultiItemEntity;

import java.util.List;

/**
 * One flat list of group rows and child rows. Each item's type is the layout id its row is
 * inflated from, so convert() tells the kinds apart by holder.getItemViewType().
 */
public abstract class GroupedRecyclerAdapter<T extends BaseMultiItemEntity, VH extends CommonViewHolder> extends BaseRecyclerAdapter<T, VH> {

    public GroupedRecyclerAdapter(List<T> data) {
        super(0, data);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType;
    }
}
