/*
 * Shows a numbered list of stock-check orders. Each row shows the people, times, counts and
 * numbers of one order, plus two status icons chosen from its checkStatus string. Tapping a row
 * passes its record to onItemClick. As in the other adapters, the caller's list is held by
 * reference, and setDatas swaps it and redraws all rows.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockPdOrderListEntity;

import java.util.ArrayList;
import java.util.List;

public class StockPdOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;

    public interface OnOrderClickListener {
        void onItemClick(StockPdOrderListEntity.RecordsBean item);
    }

    OnOrderClickListener listener;

    /**
     * Assigned from the constructor argument without copying; a null list makes getItemCount
     * throw.
     */
    private List<StockPdOrderListEntity.RecordsBean> items = new ArrayList<>();

    public StockPdOrderListAdapter(Context context, List<StockPdOrderListEntity.RecordsBean> datas) {
        this.context = context;
        this.items = datas;
        inflater = LayoutInflater.from(this.context);
    }

    public void setListener(OnOrderClickListener listener) {
        this.listener = listener;
    }

    private Context context;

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
        try {
            final StockPdOrderListEntity.RecordsBean bean = items.get(position);

            ItemHolder viewHolder = (ItemHolder) holder;
            // The handler is set again on each bind and captures this row's record, so a reused
            // row reports the order it now shows.
            viewHolder.linProductItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(bean);
                    }
                }
            });
            // Row numbers are 1-based: position 4 shows "5".
            viewHolder.tvPurSort.setText(position + 1 + "");
            // Null fields become "" so a reused row never shows the previous order's text.
            viewHolder.tvPdMan.setText(bean.getStockCheckEmpName() == null ? "" : bean.getStockCheckEmpName());
            viewHolder.tvPdTime.setText(bean.getStockCheckTime() == null ? "" : bean.getStockCheckTime());
            viewHolder.tvPdNum.setText(bean.getStockCheckNumber() == null ? "" : bean.getStockCheckNumber());
            viewHolder.tvPdFlowNo.setText(bean.getStockCheckFlowNo() == null ? "" : bean.getStockCheckFlowNo());
            viewHolder.tvPdNo.setText(TextUtils.isEmpty(bean.getCheckOrderNo()) ? "" : bean.getCheckOrderNo());
            viewHolder.tvPdMakeMan.setText(bean.getConfirmEmpName() == null ? "" : bean.getConfirmEmpName());
            viewHolder.tvPdMakeTime.setText(bean.getCheckOrderTime() != null ? bean.getCheckOrderTime() : "");
            // Status "0" shows only ivOrderYichuli and "2" shows only ivOrderState. Status "1" and
            // any other value hide both. Every branch sets both icons because rows are reused.
            switch (bean.getCheckStatus()) {
                case "0":
                    viewHolder.ivOrderYichuli.setVisibility(View.VISIBLE);
                    viewHolder.ivOrderState.setVisibility(View.GONE);
                    break;
                case "1":
                    viewHolder.ivOrderYichuli.setVisibility(View.GONE);
                    viewHolder.ivOrderState.setVisibility(View.GONE);
                    break;
                case "2":
                    viewHolder.ivOrderYichuli.setVisibility(View.GONE);
                    viewHolder.ivOrderState.setVisibility(View.VISIBLE);
                    break;
                default:
                    viewHolder.ivOrderYichuli.setVisibility(View.GONE);
                    viewHolder.ivOrderState.setVisibility(View.GONE);
                    break;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the clicked view's tag as a record. The cast throws ClassCastException if the tag
     * holds another type.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick((StockPdOrderListEntity.RecordsBean) v.getTag());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.layout_stock_pd_order_item, parent, false);
        ItemHolder holder = new ItemHolder(convertView);
        return holder;
    }

    /**
     * Swaps the list reference and redraws every row.
     */
    public void setDatas(List<StockPdOrderListEntity.RecordsBean> datas) {
        this.items = datas;
        notifyDataSetChanged();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        LinearLayout linProductItem;
        TextView tvPurSort;
        TextView tvPdMan;
        TextView tvPdTime;
        TextView tvPdNum;
        TextView tvPdFlowNo;
        TextView tvPdShoper;
        TextView tvPdMakeMan;
        TextView tvPdMakeTime;
        TextView tvPdNo;
        ImageView ivOrderYichuli;
        ImageView ivOrderState;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
