/*
 * Shows read-only rows of ExpendListBean.RecordsBean: index, order number, dates, store, payment
 * label, amount, remark, updater name and a status image. onBindViewHolder turns each bean field
 * into display text, mapping the numeric expend type to a label and the trade status to the
 * image's visibility. Row taps go to the ExpendListListener given to setExpendListListener, which
 * must be set before any row is tapped; setDatas swaps the whole list and rebinds.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ExpendListBean;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ExpendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;

    /**
     * Replaced by the constructor's list or by setDatas; the adapter keeps the caller's list
     * itself, not a copy.
     */
    private List<ExpendListBean.RecordsBean> items = new ArrayList<>();

    private LayoutInflater inflater;

    ExpendListListener listener;

    public ExpendListAdapter(Context context, List<ExpendListBean.RecordsBean> items) {
        this.context = context;
        this.items = items;

        inflater = LayoutInflater.from(this.context);
    }

    public interface ExpendListListener {
        void onItemClick(ExpendListBean.RecordsBean item);
    }

    public void setExpendListListener(ExpendListListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ExpendListBean.RecordsBean item = items.get(position);
        final ItemHolder productHolder = (ItemHolder) holder;
        // Rows are numbered from 1, so index 0 shows "1".
        productHolder.tvExpendSort.setText("" + (position + 1));

        // Shown through string concatenation, with no empty-value fallback, unlike the text fields
        // below.
        productHolder.tvExpendOrder.setText("" + item.getExpendOrderNo());
        // Null or empty text fields show as empty text.
        String expendTime = TextUtils.isEmpty(item.getExpendTime()) ?
                "" : item.getExpendTime();
        String storeName = TextUtils.isEmpty(item.getStoreName()) ?
                "" : item.getStoreName();
        String remarkName = TextUtils.isEmpty(item.getRemark()) ?
                "" : item.getRemark();
        String maketime = TextUtils.isEmpty(item.getUpdateTime()) ?
                "" : item.getUpdateTime();
        String makeman = TextUtils.isEmpty(item.getEmpName()) ?
                "" : item.getEmpName();

        // The total amount is passed to StringUtil.formatAmountFen2Yuan as a decimal string, e.g.
        // 2500 becomes "2500" before formatting.
        String expendAmount = StringUtil.formatAmountFen2Yuan("" + item.getTotalAmount());

        // Expend types 1 to 5 each pick a payment label; any other code, such as 0 or 6, keeps
        // this default, which is the same label as type 1.
        String expendAccount = "现金";
        if (1 == item.getExpendType()) {
            expendAccount = "现金";
        } else if (2 == item.getExpendType()) {
            expendAccount = "刷卡";
        } else if (3 == item.getExpendType()) {
            expendAccount = "汇款";
        } else if (4 == item.getExpendType()) {
            expendAccount = "微信";
        } else if (5 == item.getExpendType()) {
            expendAccount = "支付宝";
        }

        // A trade status of 0 hides the status image and any other value shows it; both branches
        // set visibility so a reused row never keeps the previous row's state.
        if (item.getTradeStatus() == 0) {
            productHolder.iv_order_state.setVisibility(View.GONE);
        } else {
            productHolder.iv_order_state.setVisibility(View.VISIBLE);
        }

        productHolder.tvExpendDate.setText(expendTime);
        productHolder.tvExpendStore.setText(storeName);
        productHolder.tvExpendAccount.setText(expendAccount);
        productHolder.tvExpendAmount.setText(expendAmount);
        productHolder.tvExpendRemark.setText(remarkName);
        productHolder.tvExpendMaketime.setText(maketime);
        productHolder.tvExpendMakeman.setText(makeman);

        // Reset on each bind so a reused row reports the bean it now shows; the listener must
        // already be set.
        productHolder.linProductItem.setOnClickListener(v -> {
            listener.onItemClick(item);
        });
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // 如果自定义了listener，就应该调用实现后的方法。
            listener.onItemClick((ExpendListBean.RecordsBean) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.layout_expend_list_item, parent, false);

        ItemHolder b = new ItemHolder(view);

        return b;
    }

    /**
     * 动态显示数据
     */
    public void setDatas(List<ExpendListBean.RecordsBean> datas) {
        // Takes the caller's list by reference; every row is then rebound from the new beans.
        this.items = datas;
        notifyDataSetChanged();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvExpendSort;
        ImageView iv_order_state;
        TextView tvExpendOrder;
        TextView tvExpendDate;
        TextView tvExpendStore;
        TextView tvExpendAccount;
        TextView tvExpendAmount;
        TextView tvExpendRemark;
        TextView tvExpendMaketime;
        TextView tvExpendMakeman;
        LinearLayout linProductItem;

        public ItemHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds ExpendListAdapter$ItemHolder_ViewBinding by this class's name
            // and fills the eleven view fields through it.
            ButterKnife.bind(this, itemView);
        }
    }

}
