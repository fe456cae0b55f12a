/*
 * Shows a plain list of strings, coloring the item at the selected position with
 * text_color_complete and every other item with title_text_color.
 */
package com.quarotro.wholesale.adapter.report;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

public class StringListAdapter extends BaseRecyclerAdapter<String, CommonViewHolder> {
    public StringListAdapter(int layoutResId, List<String> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(CommonViewHolder holder, String data, int position) {
        holder.setText(R.id.tv_name, data);
        // The color is set on every bind, so a recycled row loses the selected color once a
        // different position is selected.
        holder.setTextColor2(R.id.tv_name, getSelectedPosition() == position ?
                ContextCompat.getColor(getContext(), R.color.text_color_complete) :
                ContextCompat.getColor(getContext(), R.color.title_text_color));

    }
}
