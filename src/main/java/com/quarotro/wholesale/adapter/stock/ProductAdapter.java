/*
 * Binds one product tile: Glide loads getImg() into iv_product_picture with ic_prod_default as
 * placeholder, and the product code and name are set as title and subtitle text.
 */
package com.quarotro.wholesale.adapter.stock;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

public class ProductAdapter extends BaseRecyclerAdapter<ProductInfoListBean, CommonViewHolder> {
    public ProductAdapter(int layoutResId, List<ProductInfoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, ProductInfoListBean item, int position) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_product_picture);
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_prod_default).into(imageView);
        helper.setText(R.id.tv_product_title, item.getProductCode());
        helper.setText(R.id.tv_product_name, item.getProductName());
    }
}
