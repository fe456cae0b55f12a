/*
 * Caches the views of one child row of a sale list (two images, five text labels, four editable
 * fields and two layouts) so an adapter can fill them without looking views up again.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class SaleProdChildDetialHolder extends RecyclerView.ViewHolder {

    ImageView iv_product_picture;
    ImageView ivBuiTuiSign;
    TextView tv_chaotui_day;
    TextView tv_prod_color;
    TextView tv_prod_size;
    TextView tv_prod_stock;
    EditText tv_prd_num;
    EditText tv_prd_price;
    EditText tv_prd_xj;
    EditText tv_prd_mark;
    LinearLayout lin_prod_title;
    LinearLayout lin_product_item_sw;
    TextView tv_prod_back_num;

    /**
     * The fields are package-private so the binding class in this package can assign them, and it
     * throws IllegalStateException if a required view is missing from itemView.
     */
    protected SaleProdChildDetialHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
