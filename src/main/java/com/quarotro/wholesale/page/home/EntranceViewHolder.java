/*
 * Binds one HomeMenuBean to a home-screen entrance cell. initView finds the icon and name views
 * and sizes the cell, then bindItem fills them for each position. Entries with an icon URL load it
 * through Picasso and send clicks through EntranceClickListener to the fragment's handleMenuClick.
 * Entries without one get a fixed background and no click handler. The fragment and its context
 * are reached through the EntranceViewFactory that created the holder.
 */
package com.quarotro.wholesale.page.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.pagemenulayoutandroidx.ScreenUtils;
import com.lorretec.pagemenulayoutandroidx.holder.ItemViewHolder;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.HomeMenuBean;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valnono.haide.lib_common.util.TransformDpiUtils;

/**
 * 首页入口菜单 View Holder
 */
class EntranceViewHolder extends ItemViewHolder<HomeMenuBean> {

    /** creator */
    final EntranceViewFactory creator;

    /** icon image */
    private ImageView iconView;

    /** name Text View */
    private TextView nameView;

    /**
     * 首页入口菜单 View Holder Constructor.
     *
     * @param creator {@link EntranceViewFactory}
     * @param itemView view
     */
    EntranceViewHolder(EntranceViewFactory creator, View itemView) {
        super(itemView);
        // bindItem and EntranceClickListener both reach the HomeFragment and its context through
        // this reference.
        this.creator = creator;
    }

    /**
     * initView
     *
     * @param itemView view
     */
    @Override
    protected void initView(View itemView) {
        iconView = itemView.findViewById(R.id.entrance_image);
        nameView = itemView.findViewById(R.id.entrance_name);
        // The cell fills the parent's width and is a quarter of the screen width tall, e.g. a 1080
        // px screen gives (int)(1080 / 4.0F) = 270 px.
        itemView.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) (ScreenUtils.getScreenWidth() / 4.0F)));
    }

    /**
     * 加载数据
     *
     * @param holder view holder
     * @param itemData HomeMenuBean
     * @param position 位置坐标
     */
    @Override
    public void bindItem(final RecyclerView.ViewHolder holder, final HomeMenuBean itemData, int position) {
        /* 菜名, "编辑菜单"不显示名称 */
        if (!itemData.getMenuName().equals("编辑菜单")) {
            nameView.setText(itemData.getMenuName());
        } else {
            // The name is cleared explicitly so a recycled cell does not keep the text of the item
            // it showed before.
            nameView.setText("");
        }

        /* 加载图标 */
        String iconUrl = itemData.getIcon();
        // Only entries with an icon URL get a click listener in this method. The else branch clears
        // it.
        if (!TextUtils.isEmpty(iconUrl)) {
            RequestCreator imgRequest = Picasso.with(creator.fragment.context).load(iconUrl);
            imgRequest.resize(
                    creator.fragment.context.getResources().getDimensionPixelSize(R.dimen.dp55),
                    creator.fragment.context.getResources().getDimensionPixelSize(R.dimen.dp55));
            imgRequest.placeholder(ContextCompat.getDrawable(creator.fragment.context, R.mipmap.ic_edit_menu));
            imgRequest.into(iconView);

            /* 点击事件 - 菜单单击处理 */
            holder.itemView.setOnClickListener(new EntranceClickListener(this, itemData));
        } else {
            // Cancelling first stops an earlier load for this reused ImageView from arriving after
            // the image has been cleared.
            Picasso.with(creator.fragment.context).cancelRequest(iconView);
            iconView.setImageDrawable(null);
            // Without an icon URL the cell is not clickable, and setting null drops a listener
            // left from a previous binding.
            holder.itemView.setOnClickListener(null);
            iconView.setBackground(ContextCompat.getDrawable(creator.fragment.context, R.mipmap.ic_edit_menu));
        }
    }
}
