/*
 * Lists purchase orders, one shared layout per row showing order number, date, supplier, count,
 * three money figures and two status images. Two int modes set by the caller mask fields: a
 * nonzero factoryMode shows asterisks for the supplier, and a nonzero amountMode shows asterisks
 * for all three money fields. Money values are formatted with StringUtil.formatAmountFen2Yuan.
 * Each bind attaches a new PurchaseOrderClickListener built from this adapter and the record, and
 * the adapter's own onClick forwards a view's tag to OnRecordClickListener. The mode setters do
 * not redraw, so a change shows only on rows bound after it.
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
import com.quarotro.wholesale.bean.PurchaseOrderEntity;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购单列表适配器
 */
public class PurchaseOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements View.OnClickListener {

    /**
     * The constructor and setDatas store the caller's list itself rather than a copy.
     */
    private List<PurchaseOrderEntity.RecordsBean> orderRecords = new ArrayList<>();   //采购单数据集合
    private Context context;
    private LayoutInflater inflater;

    /**
     * In both modes 0 shows the real value and any other value shows "******".
     */
    private int factoryMode = 0;    //商家是否保密
    private int amountMode = 0;     //金额是否保密

    OnRecordClickListener itemClickListener;   //指定监听器

    //构造方法
    public PurchaseOrderListAdapter(Context mContext, List<PurchaseOrderEntity.RecordsBean> list) {
        //初始化上下文、数据集合
        context = mContext;
        orderRecords = list;
        //获取布局填充器
        inflater = LayoutInflater.from(context);
    }

    /**
     * No notify call here; rows already on screen keep their old masking until they are bound
     * again.
     */
    public void setAmountMode(int mode) {
        this.amountMode = mode;
    }

    /**
     * 指定监听器
     * @param listener
     */
    public void setOnRecordClickListener(OnRecordClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setFactoryMode(int mode) {
        this.factoryMode = mode;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        //采购单号
        TextView tvPurOrder;
        //采购日期
        TextView tvPurDate;
        //采购厂商
        TextView tvPurFactory;
        //采购数量
        TextView tvPurNum;
        //采购金额
        TextView tvPurJine;
        //平与
        TextView tvPurPingyu;
        //结欠
        TextView tvPurJieyu;
        //采购单状态

        ImageView iv_order_state;
        ImageView iv_order_yichuli;

        //采购单条目布局
        LinearLayout linProductItem;


        public ItemHolder(View itemView) {
            super(itemView);
            //初始化控件
            ButterKnife.bind(this, itemView);
        }
    }


    //获取数据源数量
    @Override
    public int getItemCount() {
        return orderRecords.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only NumberFormatException is caught: a non-numeric flat or balance price ends the bind
        // at that point, so the status images are not updated. Other failures, such as a null
        // waste or settle flag, are not caught.
        try {
            final PurchaseOrderEntity.RecordsBean model = orderRecords.get(position);
            final ItemHolder itemHolder = (ItemHolder) holder;

            //绑定监听器
            itemHolder.linProductItem.setOnClickListener(new PurchaseOrderClickListener(this, model));   //条目监听器

            if (factoryMode == 0) itemHolder.tvPurFactory.setText(model.getProviderName() == null?"":model.getProviderName());
            else itemHolder.tvPurFactory.setText("******");

            itemHolder.tvPurOrder.setText(model.getPurchaseOrderNo() == null?"":model.getPurchaseOrderNo());
            // The date loses its first five characters, e.g. a 10-character value keeps its last
            // 5; a value shorter than 5 throws StringIndexOutOfBoundsException, which is not
            // caught.
            itemHolder.tvPurDate.setText(model.getDayTime() == null?"":model.getDayTime().substring(5, model.getDayTime().length()));
            itemHolder.tvPurNum.setText(model.getCount() == null?"":model.getCount());
            if (amountMode == 0) {
                itemHolder.tvPurJine.setText(StringUtil.formatAmountFen2Yuan(""+model.getPrice()));
                // Flat price is parsed only to test its sign: a positive value formats the
                // original string, while zero or a negative value formats its absolute value, e.g.
                // "-250" is formatted as "250", so no minus sign is ever shown.
                long flatPrice = Long.parseLong(model.getFlatPrice());  //平与
                if (flatPrice > 0) itemHolder.tvPurPingyu.setText(StringUtil.formatAmountFen2Yuan(""+model.getFlatPrice()));
                else itemHolder.tvPurPingyu.setText(StringUtil.formatAmountFen2Yuan(""+Math.abs(flatPrice)));
                // Balance price follows the same rule, so a negative balance is also shown without
                // its sign.
                long balancePrice = Long.parseLong(model.getBalancePrice());  //结欠
                if (balancePrice > 0) itemHolder.tvPurJieyu.setText(StringUtil.formatAmountFen2Yuan(""+model.getBalancePrice()));
                else itemHolder.tvPurJieyu.setText(StringUtil.formatAmountFen2Yuan(""+Math.abs(balancePrice)));
            } else {
                itemHolder.tvPurJine.setText("******");
                itemHolder.tvPurPingyu.setText("******");
                itemHolder.tvPurJieyu.setText("******");
            }

            // A waste flag of "1" shows only the state image; otherwise the state image is hidden
            // and a settle flag of "1" decides the other image. Both flags are compared by calling
            // equals on the getter's result, so a null flag throws.
            if(model.getWaste().equals("1")){
                itemHolder.iv_order_state.setVisibility(View.VISIBLE);
                itemHolder.iv_order_yichuli.setVisibility(View.GONE);
            }else{
                itemHolder.iv_order_state.setVisibility(View.GONE);

                if(model.getSettle().equals("1")){
                    itemHolder.iv_order_yichuli.setVisibility(View.VISIBLE);
                }else{
                    itemHolder.iv_order_yichuli.setVisibility(View.GONE);
                }
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        //回调监听器
        if (itemClickListener != null)  {
            // The tag must be a RecordsBean or null, or the cast throws ClassCastException; with
            // no listener registered the click is dropped.
            itemClickListener.onRecordClick((PurchaseOrderEntity.RecordsBean)v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.layout_purchase_order_item, parent, false);
        return new ItemHolder(view);
    }

    /**
     * 刷新数据
     * @param list 采购单数据集合
     */
    public void setDatas(List<PurchaseOrderEntity.RecordsBean> list) {
        //绑定数据源
        orderRecords = list;
        // Every visible row is rebound with the current factory and amount modes.
        notifyDataSetChanged();
    }

    //定义接口
    public interface OnRecordClickListener {
        //条目点击事件
        void onRecordClick(PurchaseOrderEntity.RecordsBean detail);
    }
}
