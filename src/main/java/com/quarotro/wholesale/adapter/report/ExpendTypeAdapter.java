/*
 * Lists expenditure types by name and colors the one at the adapter's selected position
 * differently from the rest.
 */
package com.quarotro.wholesale.adapter.report;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ExpendTypeBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

/**
 * desc: 支出类型适配器
 *
 */
public class ExpendTypeAdapter extends BaseRecyclerAdapter<ExpendTypeBean, CommonViewHolder> {


    public ExpendTypeAdapter(int layoutResId, List<ExpendTypeBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(CommonViewHolder holder, ExpendTypeBean data, int position) {
        holder.setText(R.id.tv_name,data.getAttrName());
        // A color is set in both cases, so a recycled row that was once selected goes back to
        // title_text_color when it is no longer the selected position.
        holder.setTextColor2(R.id.tv_name,getSelectedPosition()==position?
                ContextCompat.getColor(getContext(), R.color.text_color_complete):
                ContextCompat.getColor(getContext(), R.color.title_text_color));

    }
}
