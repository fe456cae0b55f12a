/*
 * Holds the views of one child product row in a purchase list: two images, four labels, four
 * EditText fields, two delete labels and two containers. ButterKnife.bind fills them in the
 * constructor.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class PurchaseProdChildDetialHolder extends RecyclerView.ViewHolder {
    ImageView iv_product_picture;
    ImageView iv_product_add;
    TextView tv_product_sort;
    TextView tv_product_title;
    TextView tv_prod_color;
    TextView tv_prod_size;
    EditText tv_prd_num;
    EditText tv_prd_price;
    EditText tv_prd_xj;
    EditText tv_prd_mark;

    LinearLayout lin_product_item;

    TextView tv_delete_all;

    TextView tv_delete_som;
    LinearLayout lin_product_item_sw;
    /**
     * Protected, so instances come from a subclass or from this package.
     */
    protected PurchaseProdChildDetialHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
