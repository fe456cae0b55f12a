/*
 * Row holder for a list item with nine text views, two layouts and a checkbox. ButterKnife fills
 * the package-private fields when the constructor runs.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class FlactListAdapter$ItemHolder extends RecyclerView.ViewHolder {
  LinearLayout lin_flact_item;

  LinearLayout lin_factory_make;

  TextView tv_factory_sort;

  TextView tv_factory_name;

  TextView tv_factory_order;

  TextView tv_factory_date;

  TextView tv_factory_dy;

  TextView tv_factory_zprice;

  TextView tv_factory_wprice;

  TextView tv_factory_mark;

  TextView tv_factory_maketime;

  CheckBox check_box_bcp;

  protected FlactListAdapter$ItemHolder(View itemView) {
    super(itemView);
    // The binding is looked up by this class's name and runs here, so every field is set before
    // the constructor returns.
    ButterKnife.bind(this, itemView);
  }
}
