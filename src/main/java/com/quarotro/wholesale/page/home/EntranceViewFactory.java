package com.quarotro.wholesale.page.home;

import android.view.View;

import com.lorretec.pagemenulayoutandroidx.holder.ItemViewHolder;
import com.lorretec.pagemenulayoutandroidx.holder.ViewHolderFactory;
import com.quarotro.wholesale.R;

/**
 * 顶部栏目 View Factory
 */
class EntranceViewFactory implements ViewHolderFactory {

    /** fragment of HomeFragment */
    final HomeFragment fragment;

    /**
     * 顶部栏目 View Factory Constructor.
     *
     * @param fragment HomeFragment
     */
    EntranceViewFactory(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * layout id
     *
     * @return R.xxx
     */
    @Override
    public int getLayoutId() {
        // EntranceViewHolder.initView looks up entrance_image and entrance_name in this layout, so
        // both ids must exist in it.
        return R.layout.item_home_entrance;
    }

    /**
     * 创建View Holder
     *
     * @param itemView view
     * @return View Holder
     */
    @Override
    public ItemViewHolder createViewHolder(View itemView) {
        // Passing the factory lets every holder reach HomeFragment through creator.fragment, for
        // both context and click handling.
        return new EntranceViewHolder(this, itemView);
    }
}
