/*
 * Binds staff entries into rows of the given layout, showing each employee name and marking the
 * row at the base adapter's selected position with the complete text color.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StaffBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

public class StaffListAdapter extends BaseRecyclerAdapter<StaffBean, CommonViewHolder> {


    public StaffListAdapter(int layoutResId, List<StaffBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(CommonViewHolder viewHolder, StaffBean item, int position) {
        viewHolder.setText(R.id.tv_name, item.getEmpName());

        // For example, with selected position 2 only the third row's name takes
        // text_color_complete; the color is set on both branches so a recycled row that was once
        // selected falls back to title_text_color.
        viewHolder.setTextColor2(R.id.tv_name, getSelectedPosition() == position ? ContextCompat.getColor(getContext(), R.color.text_color_complete) : ContextCompat.getColor(getContext(), R.color.title_text_color));
        // 最后一项隐藏分隔线
        if (position == mData.size() - 1) {
            viewHolder.setGone(R.id.view);
        } else {
            // A recycled row that last held the final item needs its divider shown again.
            viewHolder.setVisible(R.id.view);
        }

    }

    /**
     * Row views of the earlier staff row layout, filled by StaffListAdapter$ItemHolder_ViewBinding.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_staff_name;
        TextView tv_staff_type;
        LinearLayout lin_staff_item;
        LinearLayout lin_staff_content;

        ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
