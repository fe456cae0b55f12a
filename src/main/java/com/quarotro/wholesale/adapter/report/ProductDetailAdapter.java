/*
 * Binds product sales detail records to rows showing the count, the sales, cost and profit totals,
 * and the unit sale and entry prices. Every amount goes through StringUtil.formatAmountFen2Yuan
 * and gets a short label prefix.
 */
package com.quarotro.wholesale.adapter.report;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ChartDetailsArrears;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

/**
 * desc: 商品销售明细适配器
 *
 */
public class ProductDetailAdapter extends BaseRecyclerAdapter<ChartDetailsArrears.RecordsBean, CommonViewHolder> {
    public ProductDetailAdapter(int layoutResId, List<ChartDetailsArrears.RecordsBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(CommonViewHolder holder, ChartDetailsArrears.RecordsBean data, int position) {
        // An empty product code shows only the centered name view; otherwise the separate code and
        // name views are shown and the centered one is hidden.
        if (data.getProductCode().equals("")){
            holder.setVisible(R.id.tv_center_name);
            holder.setGone(R.id.tv_product_code);
            holder.setGone(R.id.tv_product_name);
            holder.setText(R.id.tv_center_name,data.getProductName());
        }else{
            holder.setGone(R.id.tv_center_name);
            holder.setVisible(R.id.tv_product_code);
            holder.setVisible(R.id.tv_product_name);
        }
        // Code and name are set whichever branch ran, so hidden views never keep text from a
        // previously bound record.
        holder.setText(R.id.tv_product_code, data.getProductCode());
        holder.setText(R.id.tv_product_name, data.getProductName());
        holder.setText(R.id.tv_count, data.getCount() + "");
        holder.setText(R.id.tv_total_price, "销:" + StringUtil.formatAmountFen2Yuan(data.getTotalPrice()+""));
        holder.setText(R.id.tv_cost_amount, "本:" + StringUtil.formatAmountFen2Yuan(data.getCostAmount()+""));
        holder.setText(R.id.tv_profit_margin, "利:" + StringUtil.formatAmountFen2Yuan(data.getProfitMargin()+""));
        holder.setText(R.id.tv_price, "销:" + StringUtil.formatAmountFen2Yuan(data.getPrice()+""));
        holder.setText(R.id.tv_entry_price, "本:" + StringUtil.formatAmountFen2Yuan(data.getEntryPrice()+""));
    }
}
