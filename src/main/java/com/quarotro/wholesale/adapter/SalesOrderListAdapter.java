/*
 * Lists SaleOrderEntity.RecordsBean records as rows of layout_sale_order_item with one view type.
 * onBindViewHolder copies the order number, customer, date and count into the row. It then shows
 * either the formatted total, flat and balance amounts or asterisks, depending on mode, and
 * finally toggles the reserve, void, settled and print icons. setDatas swaps the list and redraws
 * every row, while setMode only takes effect on the next bind. Clicks reach
 * SaleOrderItemClickListener through onClick once a listener has been set.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SaleOrderEntity;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询 - 销售单 列表
 */
public class SalesOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private List<SaleOrderEntity.RecordsBean> records = new ArrayList<>();
    SalesOrderListAdapter.SaleOrderItemClickListener listener;
    /**
     * 0 shows the three amounts; any other value masks all of them.
     */
    private int mode = 0;

    /**
     * Does not notify the adapter, so rows already on screen keep their old text until they are
     * rebound.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public SalesOrderListAdapter(Context context, List<SaleOrderEntity.RecordsBean> records) {
        this.context = context;
        // Kept by reference, not copied, so the caller's later edits show up at the next count or
        // bind.
        this.records = records;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(SaleOrderItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The try covers the whole bind. If Long.parseLong rejects a flat or balance price,
        // including null, binding stops there and the remaining amount and icon views of this row
        // keep whatever they showed before.
        try {
            SaleOrderEntity.RecordsBean records = this.records.get(position);
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.linProductItem.setOnClickListener(new SalesOrderClickListener(this, records));
            itemHolder.tvPurFactory.setText(records.getCustomerName() == null ? "" : records.getCustomerName());
            itemHolder.tvPurOrder.setText(records.getSalesOrderNo() == null ? "" : records.getSalesOrderNo());
            // Drops the first five characters of the day time, so a ten-character value shows only
            // its last five; a value shorter than five characters throws, and that exception is
            // not caught.
            itemHolder.tvPurDate.setText(records.getDayTime() == null ? "" : records.getDayTime().substring(5,records.getDayTime().length()));
            itemHolder.tvPurNum.setText(records.getCount() == null ? "" : records.getCount());
            if (this.mode == 0) {
                itemHolder.tvPurJine.setText(StringUtil.formatAmountFen2Yuan("" + records.getPrice()));
                // 正平 反平
                long flatPrice = Long.parseLong(records.getFlatPrice());
                // Both branches show the magnitude: "-150" parses to -150 and is shown as "150",
                // "150" is passed through unchanged, and "0" goes to the else branch as "0".
                if (flatPrice > 0) {
                    itemHolder.tvPurPingyu.setText(StringUtil.formatAmountFen2Yuan("" + records.getFlatPrice()));
                } else {
                    itemHolder.tvPurPingyu.setText(StringUtil.formatAmountFen2Yuan("" + Math.abs(flatPrice)));
                }

                // Same magnitude rule as the flat price, so the sign of the balance never reaches
                // the view.
                long balancePrice = Long.parseLong(records.getBalancePrice());  // 结余金额
                if (balancePrice > 0) {
                    itemHolder.tvPurJieyu.setText(StringUtil.formatAmountFen2Yuan("" + records.getBalancePrice()));
                } else {
                    itemHolder.tvPurJieyu.setText(StringUtil.formatAmountFen2Yuan("" + Math.abs(balancePrice)));
                }
            } else {
                itemHolder.tvPurJine.setText("******");
                itemHolder.tvPurPingyu.setText("******");
                itemHolder.tvPurJieyu.setText("******");
            }

            // 预售标记
            if (records.getIsReserve() == 0) {
                // INVISIBLE keeps the marker's space so the row does not shift; any non-zero
                // reserve value shows the marker.
                itemHolder.iv_pre_sale_drawing.setVisibility(View.INVISIBLE);
            } else {
                itemHolder.iv_pre_sale_drawing.setVisibility(View.VISIBLE);
            }

            // 作废
            if (records.getWaste().equals("1")) {//作废状态
                // A voided order shows only the void icon and hides the settled one whatever its
                // settle flag; getWaste, getSettle and getPrint must be non-null because equals is
                // called on them.
                itemHolder.iv_order_state.setVisibility(View.VISIBLE);
                itemHolder.iv_order_yichuli.setVisibility(View.GONE);
            } else {
                itemHolder.iv_order_state.setVisibility(View.GONE);
                //已处理
                if (records.getSettle().equals("1")) {
                    itemHolder.iv_order_yichuli.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.iv_order_yichuli.setVisibility(View.GONE);
                }
            }
            // 打印标记
            if (records.getPrint().equals("0")) {
                // Shown only for print "0"; any other value, not only "1", hides the icon.
                itemHolder.iv_order_print.setVisibility(View.VISIBLE);
            } else {
                itemHolder.iv_order_print.setVisibility(View.GONE);
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag is cast to a record, and the call is skipped while no listener is set.
            listener.onItemClick((SaleOrderEntity.RecordsBean) v.getTag());
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_sale_order_item, parent, false);
        ItemHolder holder = new ItemHolder(view);
        return holder;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lin_product_item)
        LinearLayout linProductItem;
        @BindView(R.id.tv_sale_order)
        TextView tvPurOrder;
        @BindView(R.id.tv_sale_date)
        TextView tvPurDate;
        @BindView(R.id.tv_sale_custom)
        TextView tvPurFactory;
        @BindView(R.id.tv_sale_num)
        TextView tvPurNum;
        @BindView(R.id.tv_sale_jine)
        TextView tvPurJine;
        @BindView(R.id.tv_sale_pingyu)
        TextView tvPurPingyu;
        @BindView(R.id.tv_sale_jieyu)
        TextView tvPurJieyu;
        @BindView(R.id.iv_order_state)
        ImageView iv_order_state;
        @BindView(R.id.iv_order_yichuli)
        ImageView iv_order_yichuli;
        @BindView(R.id.iv_order_print)
        ImageView iv_order_print;
        @BindView(R.id.iv_pre_sale_drawing)
        ImageView iv_pre_sale_drawing;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SaleOrderItemClickListener {
        void onItemClick(SaleOrderEntity.RecordsBean bean);
    }

    /**
     * Replaces the list reference without copying it and redraws every row.
     */
    public void setDatas(List<SaleOrderEntity.RecordsBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }
}
