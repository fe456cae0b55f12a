/*
 * Holds the image, code, quantity, price, name and container views of one product image sale row
 * so RecyclerView can reuse it, with ButterKnife.bind assigning the fields when the holder is
 * built.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class ProductImageSaleListAdapter$ItemHolder extends RecyclerView.ViewHolder {

    ImageView iv_prod_image;
    TextView tvProdCode;
    TextView tv_prod_num;
    TextView tvProdPrice;
    TextView tvProdName;
    RelativeLayout linProductItem;

    protected ProductImageSaleListAdapter$ItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
