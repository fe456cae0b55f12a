/*
 * Lists the detail records of an account in a RecyclerView, one row per
 * FactoryAccountDetialEntity.RecordsBean. Rows are inflated in onCreateViewHolder, and ItemHolder
 * binds their views through ButterKnife. onBindViewHolder copies the record's text fields, signed
 * amounts, status images and per-type payment amounts into the row. It also sets a click handler
 * that hands the record to the OnDetailClickListener field. setDatas replaces the list and redraws
 * all rows.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.FactoryAccountDetialEntity;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class FactoryDetialListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;

    private LayoutInflater inflater;

    private List<FactoryAccountDetialEntity.RecordsBean> records = new ArrayList<>();

    public FactoryDetialListAdapter(Context context, List<FactoryAccountDetialEntity.RecordsBean> records) {
        this.context = context;
        this.records = records;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Package-private and read only when a click happens, so while it is null, row clicks do
     * nothing.
     */
    OnDetailClickListener listener;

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

        // Only NumberFormatException is caught, which Long.parseLong raises when the flat or
        // balance price is not a whole-number string. Fields set before that point show the new
        // record. Fields after it keep whatever the recycled holder last showed.
        try {
            FactoryAccountDetialEntity.RecordsBean bean = records.get(position);
            ItemHolder holder = (ItemHolder) viewHolder;

            // The lambda captures this position's bean; a later bind replaces the handler, so a
            // click reports the record the row currently shows.
            holder.linProductItem.setOnClickListener(
                    view -> {
                        if (null != listener) {
                            listener.onRecordClick(bean);
                        }
                    }
            );
            // Numbering is 1-based: position 4 shows "5".
            holder.tvPurSort.setText((position + 1) + "");
            String staff = bean.getPurchaseOrderNo() == null ? "" :
                    bean.getPurchaseOrderNo();
            holder.tvPurOrder.setText(staff);

            String login = bean.getDayTime() == null ? "" :
                    bean.getDayTime();
            holder.tvPurDate.setText(login);

            String operationTime = bean.getOperationTime() == null ? "" :
                    bean.getOperationTime();
            holder.tvPurMaketime.setText(operationTime);

            String location = bean.getCount() == null ? "" : bean.getCount();
            holder.tvPurNum.setText(location);

            // Price, actual price and pay prices are formatted as given, without the sign split
            // used below for the flat and balance prices.
            holder.tvPurJine.setText(StringUtil.formatAmountFen2Yuan("" + bean.getPrice()));

            String logout = bean.getStoreEmpName() == null ? "" :
                    bean.getStoreEmpName();
            holder.tvPurStaff.setText(logout);

            // The sign picks the column. A positive value such as "300" is shown in tvPurPingyu,
            // and "-300" shows its absolute value 300 in tvPurPingqian. Zero also goes to
            // tvPurPingqian, unlike the account list, where zero counts with the positive side.
            long flatPrice = Long.parseLong(bean.getFlatPrice());
            if (flatPrice > 0) {
                holder.tvPurPingyu.setText(StringUtil.formatAmountFen2Yuan("" + bean.getFlatPrice()));
                holder.tvPurPingqian.setText("");
            } else {
                holder.tvPurPingqian.setText(StringUtil.formatAmountFen2Yuan("" + Math.abs(flatPrice)));
                holder.tvPurPingyu.setText("");
            }

            holder.tvPurShifu.setText(StringUtil.formatAmountFen2Yuan("" + bean.getActualPrice()));

            // Same split as the flat price: "500" fills tvPurJieyu, while "0" or "-500" fill
            // tvPurJieqian with the absolute value and blank tvPurJieyu.
            long balancePrice = Long.parseLong(bean.getBalancePrice());
            if (balancePrice > 0) {
                holder.tvPurJieyu.setText(StringUtil.formatAmountFen2Yuan("" + bean.getBalancePrice()));
                holder.tvPurJieqian.setText("");
            } else {
                holder.tvPurJieqian.setText(StringUtil.formatAmountFen2Yuan("" + Math.abs(balancePrice)));
                holder.tvPurJieyu.setText("");
            }

            String remark = bean.getRemark() == null ? "" : bean.getRemark();
            holder.tvPurRemark.setText(remark);

            // The waste flag takes priority. A waste value ending in "1" shows iv_order_state and
            // hides iv_order_yichuli whatever settle holds. Otherwise a settle value ending in "1"
            // shows iv_order_yichuli. Each branch gives both images an explicit visibility, which
            // recycled rows need.
            if (bean.getWaste().endsWith("1")) {
                holder.iv_order_state.setVisibility(View.VISIBLE);
                holder.iv_order_yichuli.setVisibility(View.GONE);
            } else {
                holder.iv_order_state.setVisibility(View.GONE);
                if (bean.getSettle().endsWith("1")) {
                    holder.iv_order_yichuli.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_order_yichuli.setVisibility(View.GONE);
                }
            }

            // The five payment columns are blanked first so a recycled row does not keep an
            // earlier record's payments; only the types present in payVOS are filled again.
            holder.tvPurCarsh.setText("");
            holder.tvPurCard.setText("");
            holder.tvPurHuikuan.setText("");
            holder.tvPurWechart.setText("");
            holder.tvPurAli.setText("");

            List<FactoryAccountDetialEntity.RecordsBean.PayVOSBean> payVOSBeans = bean.getPayVOS();
            if (payVOSBeans != null && payVOSBeans.size() > 0) {
                // Each pay type from "1" to "5" has its own column, and any other type is skipped.
                // If two entries share a type, the later one overwrites the earlier amount.
                for (FactoryAccountDetialEntity.RecordsBean.PayVOSBean payBean:payVOSBeans) {
                    switch (payBean.getPayType()) {
                        case "1":
                            // The pay price is in fen and is formatted as yuan like the other
                            // amounts.
                            holder.tvPurCarsh.setText(StringUtil.formatAmountFen2Yuan("" + payBean.getPayPrice()));
                            break;
                        case "2":
                            holder.tvPurCard.setText(StringUtil.formatAmountFen2Yuan("" + payBean.getPayPrice()));
                            break;
                        case "3":
                            holder.tvPurHuikuan.setText(StringUtil.formatAmountFen2Yuan("" + payBean.getPayPrice()));
                            break;
                        case "4":
                            holder.tvPurWechart.setText(StringUtil.formatAmountFen2Yuan("" + payBean.getPayPrice()));
                            break;
                        case "5":
                            holder.tvPurAli.setText(StringUtil.formatAmountFen2Yuan("" + payBean.getPayPrice()));
                            break;
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {

        if (null != listener) {
            listener.onRecordClick((FactoryAccountDetialEntity.RecordsBean) view.getTag());
        }

    }

    /**
     * The view-type argument is ignored; getItemViewType returns 0, so every row uses this one
     * layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.layout_factory_account_detial_item,
                viewGroup, false);
        ItemHolder holder = new ItemHolder(view);
        return holder;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        TextView tvPurSort;
        TextView tvPurOrder;
        TextView tvPurDate;
        TextView tvPurNum;
        TextView tvPurJine;
        TextView tvPurPingyu;
        TextView tvPurPingqian;
        TextView tvPurShifu;
        TextView tvPurJieyu;
        TextView tvPurJieqian;
        TextView tvPurCarsh;
        TextView tvPurCard;
        TextView tvPurHuikuan;
        TextView tvPurWechart;
        TextView tvPurAli;
        TextView tvPurStaff;
        TextView tvPurRemark;
        TextView tvPurMaketime;
        ImageView iv_order_state;
        ImageView iv_order_yichuli;
        LinearLayout linProductItem;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnDetailClickListener {
        void onRecordClick(FactoryAccountDetialEntity.RecordsBean factory);
    }

    /**
     * Keeps the caller's list itself and redraws every row, because no narrower change range is
     * reported.
     */
    public void setDatas(List<FactoryAccountDetialEntity.RecordsBean> datas) {
        this.records = datas;
        notifyDataSetChanged();
    }

}
