/*
 * Holds one LinearLayout and eight TextViews of a RecyclerView row; its constructor calls
 * ButterKnife.bind, which runs SalesFlactDetialListAdapter$ItemHolder_ViewBinding to assign these
 * package-private fields.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class SalesFlactDetialListAdapter$ItemHolder
extends RecyclerView.ViewHolder
{
  LinearLayout lin_flact_detial_item;
  TextView tv_flact_detial_color;
  TextView tv_flact_detial_kh;
  TextView tv_flact_detial_name;
  TextView tv_flact_detial_num;
  TextView tv_flact_detial_price;
  TextView tv_flact_detial_size;
  TextView tv_flact_detial_sort;
  TextView tv_flact_detial_xj;

  protected SalesFlactDetialListAdapter$ItemHolder(View itemView)
  {
    super(itemView);
    // ButterKnife locates the binding class by this class's name plus "_ViewBinding".
    ButterKnife.bind(this, itemView);
  }
}
