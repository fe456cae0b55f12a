/*
 * Holds the eighteen views of one purchase detail row: sixteen TextViews, such as order, date,
 * factory, code, name, color, size, number and price, plus one ImageView and a LinearLayout
 * container. ButterKnife.bind assigns them when the holder is built.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class PurchaseDetialListAdapter$ItemHolder extends RecyclerView.ViewHolder {

    TextView tvPurSort;
    TextView tvPurOrder;
    TextView tvPurDate;
    TextView tvPurFactory;
    ImageView tvPurImg;
    TextView tvPurCode;
    TextView tvPurName;
    TextView tvPurColor;
    TextView tvPurSize;
    TextView tvPurNum;
    TextView tvPurPrice;
    TextView tvPurXiaoji;
    TextView tvPurDianyuan;
    TextView tvPurType;
    TextView tvPurRemake;
    TextView tvPurStorer;
    TextView tvPurMaketime;
    LinearLayout linProductItem;

    protected PurchaseDetialListAdapter$ItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
