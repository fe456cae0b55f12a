/*
 * Binds a grouped list of product attributes. Header rows carry a group name; child rows carry one
 * AttrItemBean drawn as checked or unchecked. The row's layout id serves as its view type, so each
 * row is filled by the case that matches its layout.
 */
package com.quarotro.wholesale.adapter.picture;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.ProductAttrBean;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.quarotro.wholesale.recyclerView.GroupedRecyclerAdapter;

import java.util.List;

public class ProductAttrAdapter extends  GroupedRecyclerAdapter<ProductAttrBean,CommonViewHolder> {

    public ProductAttrAdapter(List<ProductAttrBean> data) {
        super(data);
    }

    @Override
    protected void convert(CommonViewHolder holder, ProductAttrBean item, int position) {
        switch (holder.getItemViewType()){
            case R.layout.product_attrs_item:
                // Only a header at adapter position 0 shows the prompt text and the question-mark
                // icon. Every other header takes both out of the layout, so the hint appears once
                // at the top even when rows are recycled.
                if(position == 0)
                {
                    holder.setVisible(R.id.tv_prompt);
                    holder.setVisible(R.id.iv_question_mark);
                }else{
                    holder.setGone(R.id.tv_prompt);
                    holder.setGone(R.id.iv_question_mark);
                }
                holder.setText(R.id.tv_group_name,item.getName());
                break;
            case R.layout.product_attrs_child_item:
                AttrItemBean attrItemBean = item.getAttrItemBean();
                holder.setText(R.id.tv_item_attrs,attrItemBean.getAttrName());
                // Selection comes from the attribute item's own check flag, not from the adapter's
                // selected position, so any number of options can appear checked.
                if(attrItemBean.isCheck()){
                    holder.setBackgroundRes(R.id.tv_item_attrs,R.mipmap.ic_selected);
                    holder.setTextColor2(R.id.tv_item_attrs,ContextCompat.getColor(getContext(),R.color.title_color));
                }else{
                    holder.setBackgroundRes(R.id.tv_item_attrs,R.drawable.drawable_color_hint);
                    holder.setTextColor2(R.id.tv_item_attrs,ContextCompat.getColor(getContext(),R.color.title_text_color));
                }
                break;
        }
    }
}
