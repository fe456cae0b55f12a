/*
 * Binds each picked media item into a grid cell: Glide loads the item's path into iv_picture with
 * pic_add_pic as placeholder, and the cell's delete sign, cover and check mark are shown or hidden
 * by position. The last cell is treated apart unless setKeepLastItem(true) was called, and the
 * check mark background follows each item's isChecked flag.
 */
package com.quarotro.wholesale.adapter.picture;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureAdapter extends BaseRecyclerAdapter<LocalMedia, CommonViewHolder> {

    /**
     * When false, the final position of mData is drawn without its sign and cover and keeps
     * whatever confirm background it had.
     */
    private boolean keepLastItem = false;

    public PictureAdapter(int layoutResId, List<LocalMedia> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, LocalMedia item, int position) {
        // 给recycleview的各个组件添加上需要的资源
        ImageView imageView = (ImageView) helper.getView(R.id.iv_picture);
        Glide.with(getContext()).load(item.getPath()).placeholder(R.mipmap.pic_add_pic).into(imageView);
        if (position == (mData.size() - 1) && !keepLastItem) {
            helper.setInvisible(R.id.iv_item_sign_out);
            helper.setInvisible(R.id.rl_cover);
        } else {
            helper.setVisible(R.id.iv_item_sign_out);
            helper.setVisible(R.id.rl_cover);
            helper.setBackgroundRes(R.id.iv_item_confirm, item.isChecked() ? R.mipmap.ic_select_pic : R.drawable.white_circle);
        }
    }

    /**
     * Only stores the flag; cells already on screen change when they are next bound.
     */
    public void setKeepLastItem(boolean keepLastItem){
        this.keepLastItem = keepLastItem;
    }
}
