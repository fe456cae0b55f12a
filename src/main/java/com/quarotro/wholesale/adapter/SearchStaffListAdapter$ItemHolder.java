/*
 * Row holder with a name text and a row container, both filled by ButterKnife.bind in the
 * constructor through SearchStaffListAdapter$ItemHolder_ViewBinding.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class SearchStaffListAdapter$ItemHolder extends RecyclerView.ViewHolder {

        TextView tv_product_name;
        LinearLayout lin_product_item;

        protected SearchStaffListAdapter$ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
