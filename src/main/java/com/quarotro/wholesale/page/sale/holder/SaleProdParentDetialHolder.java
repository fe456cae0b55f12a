/*
 * Caches the views of one parent row of a sale list for a RecyclerView adapter. Compared with the
 * child row, it adds logo, add, money, sort and title views, and its item layout field is named
 * lin_product_item.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class SaleProdParentDetialHolder extends RecyclerView.ViewHolder {
    ImageView iv_product_picture;
    ImageView iv_product_logo;
    LinearLayout lin_logo;
    ImageView iv_product_add;
    ImageView iv_product_money;
    ImageView ivBuiTuiSign;
    TextView tv_chaotui_day;
    TextView tv_product_sort;
    TextView tv_product_title;
    TextView tv_prod_color;
    TextView tv_prod_size;
    TextView tv_prod_stock;
    EditText tv_prd_num;
    EditText tv_prd_price;
    EditText tv_prd_xj;
    EditText tv_prd_mark;
    LinearLayout lin_product_item;
    TextView tv_prod_back_num;

    /**
     * Binding happens once, when the holder is created. The matching binding class fills the
     * package-private fields.
     */
    protected SaleProdParentDetialHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
