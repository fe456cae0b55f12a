/*
 * Binds products into list rows with the same fields as the grid cell, minus the selection marker,
 * and shows the on-sale time only when the product's onsales value is 1. Prices are masked with
 * six asterisks when setPriceMode is given a non-zero value.
 */
package com.quarotro.wholesale.adapter.picture;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductItemBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

/**
 * 列表产品适配器
 */
public class ProductItemListAdapter extends BaseRecyclerAdapter<ProductItemBean,CommonViewHolder> {
    // 0 shows the price, any other value masks it
    private int priceMode = 0;

    public ProductItemListAdapter(int layoutResId, List<ProductItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CommonViewHolder holder, ProductItemBean item, int position) {
        ImageView productImage = (ImageView) holder.getView(R.id.iv_product_picture);
        ((RequestBuilder) Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_prod_default)).into(productImage);
        // Any onsales value other than 1 takes the date view out of the layout. The date text is
        // still written below, so it is current whenever the view is shown again.
        if(item.getOnsales() != 1){
            holder.setGone(R.id.tv_product_date);
        }else{
            holder.setVisible(R.id.tv_product_date);
        }
        holder.setText(R.id.tv_product_price,priceMode == 0?StringUtil.formatAmountFen2Yuan(item.getWholesalePrice()+""):"******");
        holder.setText(R.id.tv_product_title,item.getProductCode());
        holder.setText(R.id.tv_product_name,item.getProductName());
        // A null category is written as an empty string, clearing text left over from a recycled
        // row.
        holder.setText(R.id.tv_provider_name,item.getCategoryName()!=null?item.getCategoryName():"");
        holder.setText(R.id.tv_product_date,item.getOnsalesTime());
    }

    /**
     * Only stores the mode; rows change when they are bound again.
     */
    public void setPriceMode(int priceMode){
        this.priceMode  = priceMode;
    }
}
