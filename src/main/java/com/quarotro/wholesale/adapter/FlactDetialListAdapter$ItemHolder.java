/*
 * Row holder for a list item with eight text views and one layout. The constructor passes itself
 * to ButterKnife, which fills the package-private fields from the matching _ViewBinding class.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class FlactDetialListAdapter$ItemHolder extends RecyclerView.ViewHolder {
  TextView tv_flact_detial_color;

  TextView tv_flact_detial_kh;

  TextView tv_flact_detial_name;

  TextView tv_flact_detial_num;

  TextView tv_flact_detial_price;

  TextView tv_flact_detial_size;

  TextView tv_flact_detial_sort;

  TextView tv_flact_detial_xj;

  LinearLayout lin_flact_detial_item;

  protected FlactDetialListAdapter$ItemHolder(View itemView) {
    super(itemView);
    // The fields become usable only after this call returns.
    ButterKnife.bind(this, itemView);
  }
}
