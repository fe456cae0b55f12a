/*
 * Shows expenditure types as tags. The tag at the selected position gets the ic_selected
 * background and title_color text, and every other tag gets the drawable_color_hint background and
 * title_text_color text.
 */
package com.quarotro.wholesale.adapter.report;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ExpendTypeBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

/**
 * desc: 支出分类 tag列表适配器
 *
 */
public class ExpendTypeTagAdapter extends BaseRecyclerAdapter<ExpendTypeBean,CommonViewHolder> {

    public ExpendTypeTagAdapter(int layoutResId, List<ExpendTypeBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(CommonViewHolder holder, ExpendTypeBean data, int position) {
        TextView tv_item_attrs=holder.getView(R.id.tv_item_attrs);
        tv_item_attrs.setText(data.getAttrName());
        // Background and text color are both set in each branch, because a recycled view would
        // otherwise keep the look it had for its previous item, such as a stale selected
        // background.
        if (getSelectedPosition()==position){
            tv_item_attrs.setBackgroundResource(R.mipmap.ic_selected);
            tv_item_attrs.setTextColor(ContextCompat.getColor(getContext(), R.color.title_color));

        }else{
            tv_item_attrs.setBackgroundResource(R.drawable.drawable_color_hint);
            tv_item_attrs.setTextColor(ContextCompat.getColor(getContext(), R.color.title_text_color));
        }
    }
}
