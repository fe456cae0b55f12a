package com.quarotro.wholesale.page.home;

import android.view.View;

import com.quarotro.wholesale.bean.HomeMenuBean;

/**
 * 快捷连接监听器
 */
class EntranceClickListener implements View.OnClickListener {

    /** holder */
    final EntranceViewHolder holder;

    /** menuBean */
    final HomeMenuBean menuBean;

    /**
     * 快捷连接监听器 Constructor.
     *
     * @param holder holder
     * @param menuBean menu bean
     */
    EntranceClickListener(EntranceViewHolder holder, HomeMenuBean menuBean) {
        this.holder=holder;
        this.menuBean = menuBean;
    }

    /**
     * 菜单点击
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        // Reaches HomeFragment through the holder's factory, so menu handling stays in the
        // fragment. menuBean is fixed when bindData creates this listener.
        holder.creator.fragment.handleMenuClick(menuBean);
    }
}
