/*
 * Keeps the color, size and stock views of one attribute row in a product stock list, with both an
 * editable and a read-only stock view. ButterKnife.bind fills the fields on construction.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class ProductStockListAdapter$ItemHolder extends RecyclerView.ViewHolder {

    TextView tv_product_color;
    TextView tv_product_size;
    EditText et_product_stock;
    TextView tv_product_stock;
    LinearLayout lin_product_attr_item;

    protected ProductStockListAdapter$ItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
