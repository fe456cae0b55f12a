/*
 * Shows plain strings as print options and colours the row at the adapter's selected position
 * differently from the other rows.
 */
package com.quarotro.wholesale.adapter.contact;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

public class PrintItemAdapter extends BaseRecyclerAdapter<String, CommonViewHolder> {
    public PrintItemAdapter(int layoutResId,List<String> data){
        super(layoutResId,data);
    }

    @Override
    protected void convert(CommonViewHolder holder, String item, int position) {
        // Both branches set a colour, because a recycled row may still carry the highlight of the
        // item it showed before; only a row whose position equals getSelectedPosition() gets the
        // complete colour.
        if(getSelectedPosition() == position){
            holder.setTextColor2(R.id.tv_print, ContextCompat.getColor(getContext(),R.color.text_color_complete));
        }else{
            holder.setTextColor2(R.id.tv_print, ContextCompat.getColor(getContext(),R.color.title_text_color));
        }
        holder.setText(R.id.tv_print,item);
    }
}
