/*
 * Lists SalesPutOrderBean entries as rows of layout_pend_item, with one view type for every
 * position. onCreateViewHolder inflates a row and ItemHolder binds its views; onBindViewHolder
 * then writes the bean's update time, customer, count, price and maker into them and attaches a
 * per-row click listener. The mode given to the constructor decides whether prices are shown or
 * masked. The list is the caller's own reference, so getItemCount and binding read whatever it
 * holds at that moment.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SalesPutOrderBean;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 快捷销售挂单适配器
 */
public class SalePendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    List<SalesPutOrderBean> beans = new ArrayList<>();
    /**
     * 0 shows formatted prices; any other value replaces the price with asterisks.
     */
    private int mode;

    private SalePendListAdapter.PendItemClickListener listener;

    public SalePendListAdapter(Context context, int mode, List<SalesPutOrderBean> beans) {
        this.context = context;
        this.beans = beans;
        this.inflater = LayoutInflater.from(this.context);
        this.mode = mode;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SalesPutOrderBean bean = beans.get(position);

        SalePendListAdapter.ItemHolder item = (SalePendListAdapter.ItemHolder) holder;

        // Keeps only the first ten characters of the update time; a null value or one shorter than
        // ten characters throws here.
        item.tvPendTime.setText(bean.getUpdateTime().substring(0,10));
        item.tvPendFactory.setText(bean.getCustomerName());
        item.tvPendNum.setText(bean.getCount());
        if(mode==0){
            item.tvPendPrice.setText(StringUtil.formatAmountFen2Yuan(bean.getPrice()));
        }else{
            item.tvPendPrice.setText("******");
        }
        // The check state is set from the bean on every bind, so a recycled row does not keep the
        // previous order's tick.
        item.checkBoxBcp.setChecked(bean.isChesked());
        item.tvPendMaker.setText(bean.getEmpName());
        // A new listener is built on each bind with this adapter, the bean and its position,
        // replacing whatever listener a recycled row had.
        item.linPendItem.setOnClickListener(new SalesPendOrderClickListener(this, bean, position));

    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Hands the bean stored as the clicked view's tag to the listener; the click is
            // ignored while no listener is assigned.
            listener.onItemClick(((SalesPutOrderBean) v.getTag()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_pend_item, parent, false);
        SalePendListAdapter.ItemHolder holder = new SalePendListAdapter.ItemHolder(view);
        return holder;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_box_bcp)
        CheckBox checkBoxBcp;
        @BindView(R.id.tv_pend_time)
        TextView tvPendTime;
        @BindView(R.id.tv_pend_factory)
        TextView tvPendFactory;
        @BindView(R.id.tv_pend_num)
        TextView tvPendNum;
        @BindView(R.id.tv_pend_price)
        TextView tvPendPrice;
        @BindView(R.id.tv_pend_maker)
        TextView tvPendMaker;
        @BindView(R.id.lin_pend_item)
        LinearLayout linPendItem;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface PendItemClickListener {
        void onItemClick(SalesPutOrderBean bean);
    }
}
