/*
 * Row holder with one text view and one container layout. ButterKnife fills both package-private
 * fields from ProdTypesListAdapter$ItemHolder_ViewBinding during construction.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class ProdTypesListAdapter$ItemHolder extends RecyclerView.ViewHolder {
  TextView tv_poup_item;

  LinearLayout lin_product_item;

  protected ProdTypesListAdapter$ItemHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
