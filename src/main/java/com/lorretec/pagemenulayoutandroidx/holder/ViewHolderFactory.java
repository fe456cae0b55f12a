package com.lorretec.pagemenulayoutandroidx.holder;

import android.view.View;

/**
 * ViewHolder工厂
 */
public interface ViewHolderFactory {

    /**
     * 创建ItemViewHolder
     *
     * @param view Item View
     * @return ItemViewHolder
     */
    ItemViewHolder createViewHolder(View view);

    /**
     * 获取Item View布局id
     *
     * @return layoutId
     */
    int getLayoutId();
}
