/*
 * Binds shop search results into rows of the given layout; each row shows the store name, colored
 * as complete when its position equals the base adapter's selected position and as title text
 * otherwise.
 */
package com.quarotro.wholesale.adapter;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

public class ShopSearchListAdapter extends BaseRecyclerAdapter<ShopSearchBean, CommonViewHolder> {


    public ShopSearchListAdapter(int layoutResId, List<ShopSearchBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(CommonViewHolder viewHolder, ShopSearchBean item, int position) {
        viewHolder.setText(R.id.tv_name, item.getStoreName());

        viewHolder.setTextColor2(R.id.tv_name, getSelectedPosition() == position ? ContextCompat.getColor(getContext(), R.color.text_color_complete) : ContextCompat.getColor(getContext(), R.color.title_text_color));
        // 最后一项隐藏分隔线
        if (position == mData.size() - 1) {
            viewHolder.setGone(R.id.view);
        } else {
            // Rows are recycled, so a row that once held the last item must get its divider back
            // when it shows any other item.
            viewHolder.setVisible(R.id.view);
        }

    }


}
