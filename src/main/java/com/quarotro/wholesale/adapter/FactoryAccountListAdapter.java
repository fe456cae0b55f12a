/*
 * Shows a numbered list of account records in a RecyclerView, one row per
 * FactoryAccountEntity.RecordsBean. onCreateViewHolder inflates the row layout, and ItemHolder
 * binds its views through ButterKnife. onBindViewHolder then fills those views from the record at
 * the same position and attaches a click handler that passes the record to the
 * OnAccountClickListener set through setListener. setDatas swaps in a new list and redraws all
 * rows, and getItemCount reads whichever list is current.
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
import com.quarotro.wholesale.bean.FactoryAccountEntity;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class FactoryAccountListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;

    private LayoutInflater inflater;

    private List<FactoryAccountEntity.RecordsBean> records = new ArrayList<>();

    public FactoryAccountListAdapter(Context context, List<FactoryAccountEntity.RecordsBean> records) {
        this.context = context;
        this.records = records;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Package-private and may be null; it is read when a click happens, not when the row is bound,
     * so a listener set after binding still gets clicks.
     */
    OnAccountClickListener listener;

    public void setListener(OnAccountClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        FactoryAccountEntity.RecordsBean bean = records.get(position);
        ItemHolder holder = (ItemHolder) viewHolder;


        // Row numbers are 1-based, so position 0 shows "1".
        holder.tvFactorySort.setText((position + 1) + "");

        String mobile = bean.getMobile() == null ? "" :
                bean.getMobile();
        holder.tvFactoryMobile.setText(mobile);

        String name = bean.getProviderName() == null ? "" : bean.getProviderName();
        holder.tvFactoryName.setText(name);

        String time = bean.getLastPurchase() == null ? "" : bean.getLastPurchase();
        holder.tvFactoryZuijin.setText(time);
        // The balance string is parsed as a whole number, and its sign picks the column. For
        // example, "1250" fills tvFactoryYukuan and blanks tvFactoryQiankuan, while "-1250" puts
        // the absolute value 1250 into tvFactoryQiankuan. Zero counts as non-negative and goes to
        // tvFactoryYukuan.
        long mBalance = Long.parseLong(bean.getBalance());
        if (mBalance >= 0) {
            holder.tvFactoryYukuan.setText(StringUtil.formatAmountFen2Yuan("" + mBalance));
            // The other column is blanked because holders are recycled; without this, a row could
            // keep the amount a previous record showed there.
            holder.tvFactoryQiankuan.setText("");
        } else {
            holder.tvFactoryQiankuan.setText(StringUtil.formatAmountFen2Yuan("" + Math.abs(mBalance)));
            holder.tvFactoryYukuan.setText("");
        }

        // The lambda captures this position's bean, and each bind replaces the handler, so a click
        // reports the record the row currently shows.
        holder.linFactoryItem.setOnClickListener(view -> {
            if (null != listener) {
                listener.onRecordClick(bean);
            }
        });

    }

    @Override
    public void onClick(View view) {

        if (null != listener) {
            listener.onRecordClick((FactoryAccountEntity.RecordsBean) view.getTag());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.layout_factory_account_item,
                viewGroup, false);
        ItemHolder holder = new ItemHolder(view);
        return holder;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        TextView tvFactorySort;
        TextView tvFactoryName;
        TextView tvFactoryMobile;
        TextView tvFactoryYukuan;
        TextView tvFactoryQiankuan;
        TextView tvFactoryZuijin;
        LinearLayout linFactoryItem;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnAccountClickListener {
        void onRecordClick(FactoryAccountEntity.RecordsBean factory);
    }

    /**
     * The caller's list itself is kept, not a copy, and every row is redrawn because no narrower
     * change range is reported.
     */
    public void setDatas(List<FactoryAccountEntity.RecordsBean> datas) {
        this.records = datas;
        notifyDataSetChanged();
    }

}
