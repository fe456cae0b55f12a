/*
 * Holds the views of one RecyclerView row (nine TextViews, two LinearLayouts and a CheckBox), all
 * assigned by SalesFlactListAdapter$ItemHolder_ViewBinding when the constructor calls
 * ButterKnife.bind.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class SalesFlactListAdapter$ItemHolder
extends RecyclerView.ViewHolder
{
  /**
   * Package-private so the binding class in this package can assign it, like every field here.
   */
  CheckBox check_box_bcp;
  LinearLayout lin_factory_make;
  LinearLayout lin_flact_item;
  TextView tv_factory_date;
  TextView tv_factory_dy;
  TextView tv_factory_maketime;
  TextView tv_factory_mark;
  TextView tv_factory_name;
  TextView tv_factory_order;
  TextView tv_factory_sort;
  TextView tv_factory_wprice;
  TextView tv_factory_zprice;

  protected SalesFlactListAdapter$ItemHolder(View itemView)
  {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
