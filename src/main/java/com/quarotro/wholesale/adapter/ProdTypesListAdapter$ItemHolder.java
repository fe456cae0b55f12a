package com.quarotro.wholesale.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the two views of one product type row, assigned by its binding class.
 */
public class ProdTypesListAdapter$ItemHolder extends RecyclerView.ViewHolder {
  TextView tv_poup_item;

  LinearLayout lin_product_item;

  protected ProdTypesListAdapter$ItemHolder() {
    super(null);
  }
}
