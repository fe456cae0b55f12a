/*
 * Shows a flat list of attribute options, each drawn as a selected or unselected chip from the
 * item's own check flag rather than from any adapter position.
 */
package com.quarotro.wholesale.adapter.picture;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

public class NormalAttrAdapter extends BaseRecyclerAdapter<NormalAttrBean, CommonViewHolder> {

    public NormalAttrAdapter(int layoutResId,List<NormalAttrBean> data){
        super(layoutResId,data);
    }

    @Override
    protected void convert(CommonViewHolder holder, NormalAttrBean item, int position) {
        holder.setText(R.id.tv_item_attrs,item.getAttrName());
        // Both states set the background and the text colour together, so a recycled row never
        // keeps the other state's look. Checked rows get the ic_selected image and the title
        // colour.
        if(item.isCheck()){
            holder.setBackgroundRes(R.id.tv_item_attrs,R.mipmap.ic_selected);
            holder.setTextColor2(R.id.tv_item_attrs,ContextCompat.getColor(getContext(),R.color.title_color));
        }else{
            holder.setBackgroundRes(R.id.tv_item_attrs,R.drawable.drawable_color_hint);
            holder.setTextColor2(R.id.tv_item_attrs,ContextCompat.getColor(getContext(),R.color.title_text_color));
        }
    }
}
