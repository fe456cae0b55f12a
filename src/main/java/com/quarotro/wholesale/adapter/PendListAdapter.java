/*
 * Lists PutOrderBean records as rows of layout_pend_item, showing time, provider, count, price,
 * maker and a checkbox. Two modes hide data: factoryMode masks the provider name and priceMode
 * masks the price, each applied only when a row is bound. Each bind attaches a
 * PendOrderClickListener built with this adapter, the bean and the position. The constructor keeps
 * the caller's list itself, not a copy.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.quarotro.wholesale.bean.PutOrderBean;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class PendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Replaced by the constructor's list; a null list makes getItemCount throw
     * NullPointerException.
     */
    List<PutOrderBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * 0 shows the provider name; any other value hides it.
     */
    private int factoryMode=0;
    /**
     * 0 shows the price formatted; any other value shows ******.
     */
    private int priceMode=0;

    public PendListAdapter(Context context,int priceMode, List<PutOrderBean> data) {
        this.context = context;
        this.items = data;
        this.inflater = LayoutInflater.from(this.context);
        this.priceMode = priceMode;
    }
    /**
     * Triggers no rebind, so rows already on screen keep the old mode until they are bound again.
     */
    public void setFactoryMode(int factoryMode){
        this.factoryMode=factoryMode;
    }

    private PendListAdapter.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(PendListAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only one row type exists, so the ItemHolder cast in onBindViewHolder holds.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PutOrderBean item = items.get(position);
        ItemHolder itemview = (ItemHolder) holder;
        itemview.tvPendTime.setText(item.getCreateTime());
        // Example: with factoryMode 1, a provider name "X" shows ******, while a null or empty
        // name shows an empty string, because TextUtils.isEmpty is true for both.
        if (factoryMode==0){
            itemview.tvPendFactory.setText(item.getProviderName());
        }else {
            if(!TextUtils.isEmpty(item.getProviderName())){
                itemview.tvPendFactory.setText("******");
            }else {
                itemview.tvPendFactory.setText("");
            }
        }
        itemview.tvPendNum.setText(item.getCount());
        // With priceMode 0 the price passes through StringUtil.formatAmountFen2Yuan; any other
        // mode shows ****** whatever the price.
        if (priceMode ==0){
            itemview.tvPendPrice.setText(StringUtil.formatAmountFen2Yuan(item.getPrice()));
        }else{
            itemview.tvPendPrice.setText("******");
        }
        // Restored from the bean on each bind, because recycled rows otherwise keep the checkbox
        // state of their earlier row.
        itemview.checkBoxBcp.setChecked(item.isCheked());
        itemview.tvPendMaker.setText(item.getEmpName());
        // Rebuilt on each bind so a reused row view reports its current bean and position.
        itemview.linPendItem.setOnClickListener(new PendOrderClickListener(PendListAdapter.this,item,position));
    }
    @Override
    public void onClick(View view) {
        // Does nothing without a listener; the view's tag is cast to PutOrderBean, and a missing
        // tag passes null.
        if (itemClickListener != null) {
            PutOrderBean sortBean = (PutOrderBean) view.getTag();
            itemClickListener.onItemClick(sortBean);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = inflater.inflate(R.layout.layout_pend_item, parent, false);
        return new PendListAdapter.ItemHolder(itemview);
    }

    public interface OnItemClickListener {
        void onItemClick(PutOrderBean item);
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

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills the seven @BindView fields through PendListAdapter$ItemHolder_ViewBinding
            // before any bind uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
