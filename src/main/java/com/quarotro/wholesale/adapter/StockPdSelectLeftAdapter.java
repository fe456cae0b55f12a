/*
 * Lists filter entries by name. Checked entries get the item_yellow background and the others
 * white, and a tapped entry is handed to onItemClick. The adapter never changes isChecked itself.
 * To move the highlight, the host has to update the entries and then call setDatas or another
 * notify method.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductFliterEntity;

import java.util.ArrayList;
import java.util.List;

public class StockPdSelectLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;

    public interface OnLeftItemClickListener {
        void onItemClick(ProductFliterEntity item);
    }

    OnLeftItemClickListener listener;

    /**
     * Replaced by the constructor's list, which is kept by reference, not copied.
     */
    List<ProductFliterEntity> items = new ArrayList<>();

    public StockPdSelectLeftAdapter(Context context, List<ProductFliterEntity> datas) {
        this.context = context;
        this.items = datas;
        inflater = LayoutInflater.from(this.context);
    }

    public void setListener(OnLeftItemClickListener listener) {
        this.listener = listener;
    }

    private Context context;

    /**
     * Swaps in the new list and redraws all rows. This is also how a changed isChecked flag
     * becomes visible.
     */
    public void setDatas(List<ProductFliterEntity> items) {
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
        final ProductFliterEntity bean = items.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        // An entry with a null name shows the fixed label 全部 instead.
        itemHolder.tv_stock_type_name.setText(bean.getName() == null ? "全部" : bean.getName());
        // Both branches set a color, so a reused row never keeps the previous row's highlight.
        if (bean.isChecked()) {
            itemHolder.linProductItem.setBackgroundColor(ContextCompat.getColor(context, R.color.item_yellow));
        } else {
            itemHolder.linProductItem.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        // The handler captures this row's entry and is reset on every bind.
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
        // Uses the layout_stock_select_item layout; the viewType argument is ignored, since
        // getItemViewType always returns 0.
        View convertView = inflater.inflate(R.layout.layout_stock_select_item, parent, false);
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
