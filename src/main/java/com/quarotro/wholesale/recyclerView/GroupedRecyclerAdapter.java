package com.quarotro.wholesale.recyclerView;

import android.util.SparseIntArray;

import com.quarotro.wholesale.bean.BaseMultiItemEntity;

import java.util.List;

/**
 * One flat list of group rows and child rows. Each item's type is the layout id its row is
 * inflated from, so convert() tells the kinds apart by holder.getItemViewType(). Each such layout
 * is registered with addItemType before the list is shown.
 */
public abstract class GroupedRecyclerAdapter<T extends BaseMultiItemEntity, VH extends CommonViewHolder> extends BaseRecyclerAdapter<T, VH> {

    private final SparseIntArray layouts = new SparseIntArray();

    public GroupedRecyclerAdapter(List<T> data) {
        super(0, data);
    }

    /** Registers a row layout; items of this type (the layout id) are inflated from it. */
    public void addItemType(int layoutResId) {
        layouts.put(layoutResId, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
