/*
 * Displays a numbered list of FactoryBean entries in a RecyclerView, showing each entry's address,
 * remark, provider name and a state label. onCreateViewHolder inflates the row, and ItemHolder
 * binds its views through ButterKnife. onBindViewHolder fills the views from the entry at that
 * position and attaches a click handler that forwards the entry to the OnFactoryClickListener set
 * through setListener. setDatas replaces the list and redraws every row.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.FactoryBean;

import java.util.ArrayList;
import java.util.List;

public class FactoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;

    private LayoutInflater inflater;

    private List<FactoryBean> factories = new ArrayList<>();

    public FactoryListAdapter(Context context, List<FactoryBean> factories) {
        this.context = context;
        this.factories = factories;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * May be null; it is checked when a click happens, so a listener set after the rows are bound
     * still receives their clicks.
     */
    OnFactoryClickListener listener;

    public void setListener(OnFactoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.factories.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        FactoryBean bean = factories.get(position);
        ItemHolder holder = (ItemHolder) viewHolder;

        // Numbering is 1-based: position 0 shows "1".
        holder.tv_factory_sort.setText((position + 1) + "");

        // A null text field becomes an empty string, so every bind writes a value and a recycled
        // row keeps no earlier entry's text.
        String address = bean.getAddress() == null ? "" :
                bean.getAddress();
        holder.tv_factory_address.setText(address);

        String mark = bean.getRemark() == null ? "" :
                bean.getRemark();
        holder.tv_factory_mark.setText(mark);

        String staff = bean.getProviderName() == null ? "" :
                bean.getProviderName();
        holder.tv_factory_name.setText(staff);

        // State 0 shows "启用"; every other value, including negatives, shows "禁用".
        String state = bean.getState() == 0 ? "启用" : "禁用";
        holder.tv_factory_state.setText(state);

        // The lambda captures this row's bean, and each bind replaces it, so a click reports the
        // entry currently shown.
        holder.lin_factory_item.setOnClickListener(view -> {
            if (null != listener) {
                listener.onFactoryClick(bean);
            }
        });

    }

    @Override
    public void onClick(View view) {

        if (null != listener) {
            listener.onFactoryClick((FactoryBean) view.getTag());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.layout_factory_item,
                viewGroup, false);
        ItemHolder holder = new ItemHolder(view);
        return holder;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        TextView tv_factory_sort;
        TextView tv_factory_shop;
        TextView tv_factory_name;
        TextView tv_factory_address;
        TextView tv_factory_mark;
        TextView tv_factory_state;
        LinearLayout lin_factory_item;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnFactoryClickListener {
        void onFactoryClick(FactoryBean factory);
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row because no narrower change
     * range is reported.
     */
    public void setDatas(List<FactoryBean> datas) {
        this.factories = datas;
        notifyDataSetChanged();
    }

}
