/*
 * Holds the five text views of one row, which ButterKnife.bind fills from the item view when the
 * holder is constructed.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class StockWaringAdapter$ItemHolder extends RecyclerView.ViewHolder {

    TextView tvStockDetialColor;
    TextView tvStockDetialSize;
    TextView tvStockDetialNum;
    TextView tvStockDetialUp;
    TextView tvStockDetialDown;

    protected StockWaringAdapter$ItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
