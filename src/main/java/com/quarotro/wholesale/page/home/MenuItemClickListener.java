package com.quarotro.wholesale.page.home;

import com.quarotro.wholesale.adapter.MenuListAdapter;
import com.quarotro.wholesale.bean.HomeMenuBean;

/**
 * 菜单Item事件
 */
class MenuItemClickListener implements MenuListAdapter.OnItemClickListener {

    /** fragment */
    final SelectMenuFragment fragment;

    /**
     * 菜单Item事件 Constructor.
     *
     * @param fragment fragment
     */
    MenuItemClickListener(SelectMenuFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 菜单点击事件
     *
     * @param item home menu item
     */
    @Override
    public void onItemClick(HomeMenuBean item) {

    }

}
