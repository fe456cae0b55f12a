/*
 * Shows one row per color entry of a purchased product. Each row displays the color name, that
 * color's stock summed over all its sizes, and a selected or unselected style taken from the
 * entry's check flag. Every row is inflated from one layout, and each bind attaches a fresh
 * StockColorClickListener to the name view. The adapter's own onClick forwards a view's tag, cast
 * to StockAttrBean, to the registered OnColorClickListener. setDatas swaps in a new list and
 * redraws all rows.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.StockAttrBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购商品选择颜色分类适配器
 */
public class ProdStockColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements View.OnClickListener  {

    /**
     * Rows read straight from this list; the constructor and setDatas store the caller's list
     * itself rather than a copy.
     */
    List<StockAttrBean> stockAttrs = new ArrayList<>(); //采购商品分类集合
    Context context;  //上下文
    OnColorClickListener itemClickListener; //分类点击监听器
    boolean checkable = false;  //是否可以点击

    int selectedPosition = 0; //选中颜色位置

    private LayoutInflater inflater;

    public ProdStockColorAdapter(Context context, List<StockAttrBean> stockAttrs) {
        this.context = context;
        this.stockAttrs = stockAttrs;
        // Built once from the context and reused by onCreateViewHolder for every row.
        inflater = LayoutInflater.from(this.context);
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public void setOnItemClickListener(OnColorClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public void setCheckable(boolean check) {
        this.checkable = check;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        TextView tvItemAttrs;
        TextView tvColorStock;

        public ItemHolder(View itemView) {
            super(itemView);
            //初始化控件
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return stockAttrs.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView recycles a holder
     * only for the same position; onCreateViewHolder ignores the type and inflates the same layout
     * for all of them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ItemHolder itemHolder = (ItemHolder)holder;

        StockAttrBean model = stockAttrs.get(position);

        //统计该颜色下所有尺码的库存
        long stock = 0;
        // Each size's stock string is parsed as a long and added, e.g. sizes "3", "0" and "-1"
        // give 2; a null list, or a stock that is not a plain integer such as "1.5" or "", throws
        // here.
        List<AttrItemBean> dels = model.getListRow();
        for (AttrItemBean del : dels) {
            stock += Long.parseLong(del.getStock());
        }
        // Any nonzero total, negative included, is shown; a total of 0 hides the count view, and
        // its text is still reset to "0" so the view holds no earlier number.
        if (stock != 0) {  //库存颜色显示
            itemHolder.tvColorStock.setText(stock+"");
            itemHolder.tvColorStock.setVisibility(View.VISIBLE);
        } else {
            itemHolder.tvColorStock.setText("0");
            itemHolder.tvColorStock.setVisibility(View.GONE);
        }
        itemHolder.tvItemAttrs.setText(model.getAttrName());

        // The check flag alone picks the text color and background image.
        if (model.isCheck()) {  //已经选中该颜色
            itemHolder.tvItemAttrs.setTextColor(ContextCompat.getColor(context, R.color.white));
            itemHolder.tvItemAttrs.setBackgroundResource(R.mipmap.ic_selected);

            stockAttrs.get(position).setCheck(true);
        } else {                //未选中该颜色
            itemHolder.tvItemAttrs.setTextColor(ContextCompat.getColor(context, R.color.textColor));
            itemHolder.tvItemAttrs.setBackgroundResource(R.mipmap.ic_not_selected);

            stockAttrs.get(position).setCheck(false);
        }
        // A new listener holding this adapter, the entry, its position and the holder replaces
        // whatever listener an earlier bind set.
        itemHolder.tvItemAttrs.setOnClickListener(new StockColorClickListener(this, model, position, itemHolder));
    }

    /**
     * The tag must be a StockAttrBean or null, or the cast throws ClassCastException; with no
     * listener registered the click is dropped.
     */
    @Override
    public void onClick(View v) {
        //回调监听器
        if (itemClickListener != null)  {
            itemClickListener.onColorClick((StockAttrBean)v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.purchase_stock_color_item, parent, false);
        return new ItemHolder(view);
    }

    /**
     * 刷新数据
     * @param stockAttrs 颜色数据集合
     */
    public void setDatas(List<StockAttrBean> stockAttrs) {
        //绑定数据源
        this.stockAttrs = stockAttrs;
        // Every visible row is rebound, so stock totals and selection styles are recomputed from
        // the new list.
        notifyDataSetChanged();
    }

    //定义接口
    public interface OnColorClickListener {
        //适配器点击事件中触发该方法
        void onColorClick(StockAttrBean stockAttr);
    }
}
