/*
 * Lists FlactBean records in a RecyclerView, one row each, all using layout_flact_item_new.
 * onCreateViewHolder inflates a row and ItemHolder binds its views. onBindViewHolder then fills
 * the views from the bean at that position and hides both amounts unless priceMode is 0. Row taps
 * and checkbox changes go to FlactItemClickListener and FlactCheckChangeListener objects, built on
 * each bind with this adapter and the item or position.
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
import com.quarotro.wholesale.bean.FlactBean;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class FlactListNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The constructor replaces this with the caller's list itself, not a copy, so later edits to
     * that list appear after the adapter is notified; a null list makes getItemCount throw
     * NullPointerException.
     */
    List<FlactBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * 0 shows both totals as formatted amounts; any other value shows asterisks in both.
     */
    int priceMode;

    public FlactListNewAdapter(Context context, int priceMode, List<FlactBean> data) {
        this.context = context;
        this.items = data;
        this.inflater = LayoutInflater.from(this.context);
        this.priceMode = priceMode;
    }

    FlactListNewAdapter.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(FlactListNewAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same type, so every holder is an ItemHolder and the cast in
        // onBindViewHolder holds.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final FlactBean item = items.get(position);
        ItemHolder itemview = (ItemHolder) holder;
        String storeName;
        if (item.getStoreName()==null)
            storeName = "";
        else
            storeName = item.getStoreName();
        itemview.tvFlactOrder.setText(item.getFlatAccountNo());
        itemview.tvFlactTime.setText("操作：" + item.getCreateTime());
        // Example: with priceMode 0 the two totals come from StringUtil.formatAmountFen2Yuan
        // applied to getCount and getNoSettlement; with priceMode 1 both read ******.
        if (priceMode == 0) {
            itemview.tvTotalPrice.setText(StringUtil.formatAmountFen2Yuan(item.getCount()));
            itemview.tvTotalNoprice.setText(StringUtil.formatAmountFen2Yuan(item.getNoSettlement()));
        } else {
            itemview.tvTotalPrice.setText("******");
            itemview.tvTotalNoprice.setText("******");
        }
        // Rows are recycled, so the checkbox is reset from the bean on every bind; otherwise it
        // would keep the state of the row the view last showed.
        itemview.checkBoxBcp.setChecked(item.isIcChecked());
        // Listeners are rebuilt on each bind so that a recycled row refers to its current bean and
        // position rather than those of its previous row.
        itemview.linFlactItem.setOnClickListener(new FlactItemClickListener(FlactListNewAdapter.this,item));
        itemview.checkBoxBcp.setOnCheckedChangeListener(new FlactCheckChangeListener(FlactListNewAdapter.this,position));
    }
    @Override
    public void onClick(View view) {
        // With no listener set, taps are ignored; a view without a tag passes null, and a tag of
        // another type makes the cast throw ClassCastException.
        if (itemClickListener != null) {
            FlactBean flactBean = (FlactBean) view.getTag();
            itemClickListener.onItemClick(flactBean);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = inflater.inflate(R.layout.layout_flact_item_new, parent, false);
        return new FlactListNewAdapter.ItemHolder(itemview);
    }

    public interface OnItemClickListener {
        void onItemClick(FlactBean item);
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
            // Fills the @BindView fields through the matching ItemHolder_ViewBinding before any
            // bind can read them.
            ButterKnife.bind(this, itemView);
        }
    }
}
