/*
 * Lists SalesFlactBean records in a RecyclerView using the same row layout as FlactListNewAdapter.
 * Each bind writes the sales number, update time and two amounts, masking the amounts when
 * priceMode is not 0. The checkbox is restored from the bean. New SalesFlactClickListener and
 * SalesFlactCheckChangeListener objects are then attached for that bean and position. The adapter
 * keeps the caller's list itself, so callers must notify it after changing that list.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SalesFlactBean;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class FlactSalesListNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Overwritten by the constructor with the caller's list; passing null makes getItemCount and
     * binding throw NullPointerException.
     */
    List<SalesFlactBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Read on every bind; 0 shows amounts, any other value shows ******.
     */
    int priceMode;
    public FlactSalesListNewAdapter(Context context, int priceMode, List<SalesFlactBean> data) {
        this.context = context;
        this.items = data;
        this.inflater = LayoutInflater.from(this.context);
        this.priceMode = priceMode;
    }

    FlactSalesListNewAdapter.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(FlactSalesListNewAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type lets onCreateViewHolder ignore viewType and lets onBindViewHolder
        // cast every holder to ItemHolder.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SalesFlactBean item = items.get(position);
        ItemHolder itemview = (ItemHolder) holder;
        itemview.tvFlactOrder.setText(item.getSalesNo());
        itemview.tvFlactTime.setText("操作："+item.getUpdateTime());

        // Example: priceMode 0 formats getTotalPrice and getNoSettlement with
        // StringUtil.formatAmountFen2Yuan; priceMode 2 shows ****** in both columns.
        if (priceMode == 0){
            itemview.tvTotalPrice.setText(StringUtil.formatAmountFen2Yuan(item.getTotalPrice()));
            itemview.tvTotalNoprice.setText(StringUtil.formatAmountFen2Yuan(item.getNoSettlement()));
        }else{
            itemview.tvTotalPrice.setText("******");
            itemview.tvTotalNoprice.setText("******");
        }
        // Set from the bean before the new listener is attached, since recycled views keep the
        // previous row's checked state.
        itemview.checkBoxBcp.setChecked(item.isChecked());
        // Each bind builds fresh listeners, so a reused row view reports its current bean and
        // position, not those of a row it showed earlier.
        itemview.linFlactItem.setOnClickListener(new SalesFlactClickListener(FlactSalesListNewAdapter.this,item));
        itemview.checkBoxBcp.setOnCheckedChangeListener(new SalesFlactCheckChangeListener(FlactSalesListNewAdapter.this,position));
    }

    @Override
    public void onClick(View view) {
        // Does nothing until setOnItemClickListener is called; the clicked view's tag must be a
        // SalesFlactBean or null.
        if (itemClickListener != null) {
            SalesFlactBean flactBean = (SalesFlactBean) view.getTag();
            itemClickListener.onItemClick(flactBean);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = inflater.inflate(R.layout.layout_flact_item_new, parent, false);
        return new FlactSalesListNewAdapter.ItemHolder(itemview);
    }

    public interface OnItemClickListener {
        void onItemClick(SalesFlactBean item);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check_box_bcp)
        CheckBox checkBoxBcp;
        @BindView(R.id.tv_flact_order)
        TextView tvFlactOrder;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_total_noprice)
        TextView tvTotalNoprice;
        @BindView(R.id.tv_flact_time)
        TextView tvFlactTime;
        @BindView(R.id.lin_flact_item)
        LinearLayout linFlactItem;

        public ItemHolder(View itemView) {
            super(itemView);
            // Assigns the @BindView fields through
            // FlactSalesListNewAdapter$ItemHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
