package com.quarotro.wholesale.recyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Single-layout list adapter: each row is inflated from layoutResId and filled by convert().
 * Row clicks, long clicks and clicks on the child views named by addChildClickViewIds go to the
 * listeners set on it; setSelectedPosition marks one row for subclasses to highlight.
 */
public abstract class BaseRecyclerAdapter<T, VH extends CommonViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mData;
    protected int mLayoutResId;
    private Context context;
    private int selectedPosition = -1;
    private final List<Integer> childClickViewIds = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private ItemLongClickListener onItemLongClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    public BaseRecyclerAdapter(int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(VH holder, T item, int position);

    /** The layout a row of this view type is inflated from. */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false);
        return (VH) new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener == null) {
                return false;
            }
            onItemLongClickListener.onItemLongClick(v, holder.getAdapterPosition());
            return true;
        });
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    if (onItemChildClickListener != null) {
                        onItemChildClickListener.onItemChildClick(this, v, holder.getAdapterPosition());
                    }
                });
            }
        }
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * Shows the given rows. Like replaceData, they go into the list the adapter was built on, since
     * its callers (expenditure categories, sale staff, delivery lines) read that list afterwards.
     */
    public void setNewData(List<T> data) {
        replaceData(data);
    }

    /** Puts the given rows into the current list in place of its rows (the list object stays). */
    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public void addData(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    public void addData(int position, T item) {
        mData.add(position, item);
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** Marks one row (-1 for none) and redraws the list. */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(ItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface ItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position);
    }
}
