package com.lorretec.pagemenulayoutandroidx.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item ViewHolder
 */
public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * 构造器
     *
     * @param view 子视图
     */
    public ItemViewHolder(View view) {
        super(view);
        // This runs inside the superclass constructor, before subclass field initializers, so any
        // field given an initializer is reset after initView assigns it.
        initView(view);
    }

    /**
     * 设置数据
     *
     * @param holder   this
     * @param t        数据
     * @param position 序号
     */
    public abstract void bindItem(RecyclerView.ViewHolder holder, T t, int position);

    protected abstract void initView(View view);

}
