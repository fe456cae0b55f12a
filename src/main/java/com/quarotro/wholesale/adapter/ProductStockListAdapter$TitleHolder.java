/*
 * Holds the header row views of the stock list, using the item row's ids but with a TextView for
 * the stock column, and ButterKnife.bind fills them on construction.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class ProductStockListAdapter$TitleHolder extends RecyclerView.ViewHolder {

    TextView tv_product_color;
    TextView tv_product_size;
    TextView et_product_stock;
    LinearLayout lin_product_attr_item;

    protected ProductStockListAdapter$TitleHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
