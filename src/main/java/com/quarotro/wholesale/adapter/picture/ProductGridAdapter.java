/*
 * Binds products into grid cells: an image loaded through Glide with a default placeholder, then
 * code, name, category, on-sale time, wholesale price and a selection marker. The price is hidden
 * behind asterisks whenever setPriceMode is given a value other than 0.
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

public class ProductGridAdapter extends BaseRecyclerAdapter<ProductItemBean,CommonViewHolder> {

    // 0 shows the price, any other value masks it
    private int priceMode = 0;
    public ProductGridAdapter(int layoutResId, List<ProductItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CommonViewHolder holder, ProductItemBean item, int position) {
        ImageView productImage = (ImageView) holder.getView(R.id.iv_product_picture);
        ((RequestBuilder) Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_prod_default)).into(productImage);
        holder.setText(R.id.tv_product_title,item.getProductCode());
        holder.setText(R.id.tv_product_name,item.getProductName());
        // A null category becomes an empty string, so a recycled cell does not keep the previous
        // product's category.
        holder.setText(R.id.tv_provider_name,item.getCategoryName()==null?"":item.getCategoryName());
        holder.setText(R.id.tv_product_date,item.getOnsalesTime());
        // The numeric wholesale price becomes a string by appending "" and is then formatted. Mode
        // 0 shows it; any other mode, such as 1, shows seven asterisks.
        holder.setText(R.id.tv_product_price,priceMode == 0?StringUtil.formatAmountFen2Yuan(item.getWholesalePrice()+""):"*******");
        // The marker's background follows the item's check flag: ic_batch_select when checked,
        // ic_red_circle otherwise.
        holder.setBackgroundRes(R.id.iv_choice,item.isCheck()?R.mipmap.ic_batch_select:R.mipmap.ic_red_circle);
    }

    /**
     * Only stores the mode, which takes effect when rows are next bound; the list is not refreshed
     * here.
     */
    public void setPriceMode(int priceMode){
        this.priceMode  = priceMode;
    }
}
