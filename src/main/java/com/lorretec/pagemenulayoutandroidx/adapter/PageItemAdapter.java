/*
 * Shows one page's window of a shared list in a RecyclerView. Local positions 0..n-1 are offset by
 * pageIndex × pageSize, so page 2 at 10 per page starts at list item 20. Views are inflated from
 * the factory's layout id and wrapped by its createViewHolder.
 */
package com.lorretec.pagemenulayoutandroidx.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.pagemenulayoutandroidx.holder.ItemViewHolder;
import com.lorretec.pagemenulayoutandroidx.holder.ViewHolderFactory;

import java.util.List;

/**
 * 页Item Adapter
 */
public class PageItemAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {
    private List<T> items;
    private int pageSize;
    private int pageIndex;
    private ViewHolderFactory holderFactory;

    /**
     * Item Adapter
     */
    public PageItemAdapter(ViewHolderFactory holderFactory, List<T> items, int pageIndex, int pageSize) {
        this.items = items;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.holderFactory = holderFactory;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // bindItem receives this absolute list index, not the local position.
        position = position + pageIndex * pageSize;
        holder.bindItem(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // For example, with 23 items and pageSize 10, pages 0 and 1 get 10 items each, and page 2
        // gets 23-20=3.
        return items.size() <= (pageIndex + 1) * pageSize ? items.size() - pageIndex * pageSize : pageSize;
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute list index, so items on different pages get different ids.
        return position + pageIndex * pageSize;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        int layoutId = holderFactory.getLayoutId();
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return holderFactory.createViewHolder(view);
    }

}
