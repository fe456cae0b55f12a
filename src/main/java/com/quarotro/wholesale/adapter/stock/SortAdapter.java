/*
 * Shows a list of sort option labels, colouring the one at selectedPosition with prod_pink and all
 * others with title_text_color.
 */
package com.quarotro.wholesale.adapter.stock;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

public class SortAdapter extends BaseRecyclerAdapter<String, CommonViewHolder> {

    /**
     * Matched against each bound position, so a value outside the list highlights no row.
     */
    private int selectedPosition = 0; // 默认选中第一个

    public SortAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, String item, int position) {
        // 给recycleview的各个组件添加上需要的资源
        helper.setText(R.id.tv_sort_item, item);

        if (position == selectedPosition) {
            // 设置选中项的颜色
            helper.setTextColor2(R.id.tv_sort_item, ContextCompat.getColor(getContext(), R.color.prod_pink));
        } else {
            // 设置未选中项的颜色
            helper.setTextColor2(R.id.tv_sort_item, ContextCompat.getColor(getContext(), R.color.title_text_color));
        }

    }

    /**
     * Only stores the index; rows take the new colours when the adapter rebinds them.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
