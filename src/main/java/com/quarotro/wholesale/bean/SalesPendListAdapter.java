/*
 * Lists pending sales orders in a RecyclerView with a single-choice check box per row. The adapter
 * holds the caller's list by reference, and setDatas swaps in a new list and redraws. Binding
 * copies each SalesPutOrderBean's fields into its row. Tapping a row rewrites the checked flags on
 * the beans themselves, so the selection lives in the data and not in the views.
 */
package com.quarotro.wholesale.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SalesPendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<SalesPutOrderBean> mListData = new ArrayList<>();
    private LayoutInflater inflater;

    private SalesPendListAdapter.ItemListener itemListener;


    public SalesPendListAdapter(Context mContext, List<SalesPutOrderBean> Data) {
        this.mContext = mContext;
        this.mListData = Data;
        inflater = LayoutInflater.from(this.mContext);
    }

    /**
     * Replaces the list reference rather than its contents, then refreshes every row.
     */
    public void setDatas(List<SalesPutOrderBean> datas) {
        this.mListData = datas;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return 00;
    }


    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final SalesPutOrderBean itemBean = mListData.get(position);
        ItemHolder holder = (ItemHolder) viewHolder;
        // One-based row number: position 0 shows "1".
        holder.tv_pend_sort.setText("" + (position + 1));
        holder.tv_pend_time.setText(itemBean.getUpdateTime());
        holder.tv_pend_factory.setText(itemBean.getCustomerName());
        holder.tv_pend_dy.setText(itemBean.getEmpName());
        holder.tv_pend_num.setText(itemBean.getCount());
        // The price value goes through StringUtil.formatAmountFen2Yuan before it is displayed.
        holder.tv_pend_price.setText(StringUtil.formatAmountFen2Yuan(itemBean.getPrice()));
        holder.tv_pend_renark.setText(itemBean.getRemark());
        holder.tv_pend_maker.setText(itemBean.getOperationName());
        // The box mirrors the bean's flag on each bind, so the full refresh after a tap redraws
        // the new selection.
        holder.check_box_bcp.setChecked(itemBean.isChesked());

        holder.lin_pend_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a row that is already checked does nothing. Otherwise every bean is
                // unchecked and only this one is checked. Example: with three rows and row 1
                // checked, a tap on row 2 leaves only row 2 checked after the refresh.
                if (!itemBean.isChesked()) {
                    for (int i = 0; i < mListData.size(); i++) {
                        SalesPutOrderBean bean=mListData.get(i);
                        bean.setChesked(false);
                    }
                    // position is the value captured at bind time. notifyDataSetChanged rebinds
                    // every row, so each listener gets its current position again.
                    SalesPutOrderBean oBean=mListData.get(position);
                    oBean.setChesked(true);
                    notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_sale_pend_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag must hold a SalesPutOrderBean, or the cast throws
        // ClassCastException.
        if (itemListener != null) {
            itemListener.onItemClick((SalesPutOrderBean) v.getTag());
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_pend_sort;
        TextView tv_pend_time;
        TextView tv_pend_factory;
        TextView tv_pend_dy;
        TextView tv_pend_num;
        TextView tv_pend_price;
        TextView tv_pend_renark;
        TextView tv_pend_maker;
        CheckBox check_box_bcp;
        LinearLayout lin_pend_item;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setItemListener(SalesPendListAdapter.ItemListener listener) {
        this.itemListener = listener;
    }

    public interface ItemListener {//定义的一个接口
        void onItemClick(SalesPutOrderBean itemBean);
    }
}
