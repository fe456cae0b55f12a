/*
 * Binds one stock list row: product image via Glide, code, name, category, stock count, stock
 * cost, an early-warning icon and a before/after change note. priceMode decides whether the cost
 * is shown or masked, and setPriceMode only stores it, so rows change when they are next bound.
 */
package com.quarotro.wholesale.adapter.stock;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockListEntity;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

public class StockAdapter extends BaseRecyclerAdapter<StockListEntity.RecordsBean, CommonViewHolder> {

    /**
     * 0 shows the formatted cost; any other value shows "¥ ******" in its place.
     */
    private int priceMode =0;

    public StockAdapter(int layoutResId, List<StockListEntity.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, StockListEntity.RecordsBean item, int position) {
        // 给recycleview的各个组件添加上需要的资源
        ImageView imageView = (ImageView) helper.getView(R.id.iv_prod_default);
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_prod_default).into(imageView);

        helper.setText(R.id.tv_product_code, item.getProductCode());    //  标题
        helper.setText(R.id.tv_product_name, item.getProductName());     //  名字
        helper.setText(R.id.tv_category, item.getCategoryName());    //  分类
        helper.setText(R.id.tv_stock, item.getStockCount());      //  库存
        helper.setText(R.id.tv_stock_cost,priceMode==0?"¥ "+ StringUtil.formatAmountFen2Yuan(item.getStockCost()) :"¥ ******");
        if (item.isEarlyWarning()) {
            helper.setVisible(R.id.iv_stock_notice);
        } else {
            // GONE rather than INVISIBLE, so rows without a warning give up the icon's space.
            helper.setGone(R.id.iv_stock_notice);
        }
        // An empty before value clears the note, which also resets recycled rows; otherwise before
        // "10" and after "8" give "(10,8)".
        if (item.getStockCountBefore().equals("")) {
            helper.setText(R.id.tv_stock_change, "");
        } else {
            helper.setText(R.id.tv_stock_change, "("+item.getStockCountBefore()+","+item.getStockCountAfter()+")");
        }
    }
    public void setPriceMode(int priceMode){
        this.priceMode = priceMode;
    }
}
