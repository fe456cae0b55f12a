/*
 * Shows StockYkTableEntity.RecordsBean records as numbered rows in a RecyclerView with one view
 * type. onCreateViewHolder inflates the row layout, and ItemHolder binds its views.
 * onBindViewHolder writes the order number, the stock before and after, the difference and the
 * time of the record at that position, and attaches a row click listener built from the adapter
 * and that record. setDatas swaps the whole list and redraws every row.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockYkTableEntity;

import java.util.ArrayList;
import java.util.List;

public class StockYkTableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<StockYkTableEntity.RecordsBean> records = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Null until setOnItemClickListener is called.
     */
    ListItemClickListener itemClickListener;

    public StockYkTableListAdapter(Context context, List<StockYkTableEntity.RecordsBean> records) {
        this.context = context;
        this.records = records;
        inflater = LayoutInflater.from(this.context);
    }

    public void setOnItemClickListener(ListItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface ListItemClickListener {
        void onItemClick(StockYkTableEntity.RecordsBean recordsBean);
    }

    @Override
    public int getItemCount() {
        // The row count follows the current list directly, so the list must be non-null from
        // construction onward.
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            StockYkTableEntity.RecordsBean recordsBean = records.get(i);
            ItemHolder itemHolder = (ItemHolder) viewHolder;
            // A fresh listener on each bind ties the row to the record now at this position, not
            // to one from an earlier bind.
            itemHolder.linProductItem.setOnClickListener(new ListRowClickListener(this, recordsBean));
            // Row numbers start at 1: position 2 shows 3.
            itemHolder.tvPurSort.setText(i + 1 + "");

            // Unlike the other fields, the order number is tested with TextUtils.isEmpty, so both
            // null and an empty string display as empty.
            itemHolder.tvPdNo.setText(TextUtils.isEmpty(recordsBean.getCheckOrderNo()) ? "" : recordsBean.getCheckOrderNo());
            itemHolder.tvPdBefore.setText(recordsBean.getBeforeStock() == null ? "" : recordsBean.getBeforeStock());
            itemHolder.tvPdAfter.setText(recordsBean.getAfterStock() == null ? "" : recordsBean.getAfterStock());
            itemHolder.tvPdMakeTime.setText(recordsBean.getCheckOrderTime() == null ? "" : recordsBean.getCheckOrderTime());
            itemHolder.tvYkTable.setText(recordsBean.getDiffStock() == null ? "" : recordsBean.getDiffStock());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) itemClickListener.onItemClick((StockYkTableEntity.RecordsBean) view.getTag());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.layout_stock_yk_table_item, viewGroup, false);
        return new ItemHolder(view);
    }

    public void setDatas(List<StockYkTableEntity.RecordsBean> data) {
        // The list is replaced by reference, and every row is redrawn.
        this.records = data;
        notifyDataSetChanged();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        TextView tvPurSort;
        TextView tvPdNo;
        TextView tvPdBefore;
        TextView tvPdAfter;
        TextView tvYkTable;
        TextView tvPdMakeTime;
        LinearLayout linProductItem;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
