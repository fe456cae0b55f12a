/*
 * Lists attribute entries by name and hands a tapped entry to onItemClick. Unlike the adapter with
 * the highlight, this one draws no selected state, so every row looks the same. The list is held
 * by reference, and setDatas swaps it and redraws all rows.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.FliterItemBean;

import java.util.ArrayList;
import java.util.List;

public class StockPdSelectRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;

    public interface OnRightItemClickListener {
        void onItemClick(FliterItemBean item);
    }

    OnRightItemClickListener listener;

    /**
     * Replaced by the constructor argument without copying; a null list makes getItemCount throw.
     */
    private List<FliterItemBean> items = new ArrayList<>();

    public StockPdSelectRightAdapter(Context context, List<FliterItemBean> datas) {
        this.context = context;
        this.items = datas;
        inflater = LayoutInflater.from(this.context);
    }

    public void setListener(OnRightItemClickListener listener) {
        this.listener = listener;
    }

    private Context context;

    /**
     * Redraws every row after swapping the list reference.
     */
    public void setDatas(List<FliterItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final FliterItemBean bean = items.get(position);

        ItemHolder itemHolder = (ItemHolder) holder;
        // An entry with a null attribute name shows the fixed label 全部.
        itemHolder.tv_stock_type_name.setText(bean.getAttrName() == null ? "全部" : bean.getAttrName());
        // The handler is set again on each bind and captures this row's entry, so a reused row
        // reports its current item.
        itemHolder.linProductItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(bean);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates layout_stock_select_child_item with attach set to false, leaving the attaching
        // to RecyclerView.
        View convertView = inflater.inflate(R.layout.layout_stock_select_child_item, parent, false);
        ItemHolder holder = new ItemHolder(convertView);
        return holder;
    }


    public static class ItemHolder extends RecyclerView.ViewHolder {

        TextView tv_stock_type_name;
        LinearLayout linProductItem;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
