/*
 * Lists SummaryQueryBean.ExpenditureBean entries as rows showing an expense type and a formatted
 * amount, and skips the first entry of the list. getItemCount reports one fewer than the list
 * size, and onBindViewHolder reads position i from index i + 1, so the two must change together.
 * onCreateViewHolder inflates each row, and ItemHolder binds its two text views through
 * ButterKnife.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SummaryQueryBean;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ZhichuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<SummaryQueryBean.ExpenditureBean> records = new ArrayList<>();
    private LayoutInflater inflater;
    private ZhichuItemClickListener itemClickListener;

    public ZhichuListAdapter(Context context, List<SummaryQueryBean.ExpenditureBean> records) {
        this.context = context;
        this.records = records;
        inflater = LayoutInflater.from(this.context);
    }

    public interface ZhichuItemClickListener {
        void onItemClick(SummaryQueryBean.ExpenditureBean purchList);
    }

    @Override
    public int getItemCount() {
        // the first entry of the list is not shown
        return records.size() - 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The offset matches getItemCount. For a list of 4 entries, 3 rows are shown, and
        // positions 0 to 2 read indexes 1 to 3.
        SummaryQueryBean.ExpenditureBean bean = records.get(i + 1);
        ItemHolder itemHolder = (ItemHolder) viewHolder;
        itemHolder.tvZhichuNable.setText(bean.getExpendType());
        // The amount is turned into a string by concatenation, then passed to
        // StringUtil.formatAmountFen2Yuan before display.
        itemHolder.tvZhichuAmount.setText(StringUtil.formatAmountFen2Yuan(bean.getAmount() + ""));
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) itemClickListener.onItemClick((SummaryQueryBean.ExpenditureBean) view.getTag());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching, because RecyclerView adds the row to the parent.
        View view = inflater.inflate(R.layout.layout_zhichu_list_item, viewGroup, false);
        return new ItemHolder(view);
    }

    /**
     * The package-private fields are assigned by ZhichuListAdapter$ItemHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvZhichuNable;
        TextView tvZhichuAmount;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
