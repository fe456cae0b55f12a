/*
 * Holds the views of one RecyclerView row (image, layout, horizontal scroll and text views), whose
 * fields are filled when the constructor calls ButterKnife.bind, which runs
 * SaleDetialListAdapter$ItemHolder_ViewBinding on the row.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.widget.CustomHorizontalScrollView;

public class SaleDetialListAdapter$ItemHolder
extends RecyclerView.ViewHolder
{
  /**
   * Fields without a modifier are package-private so the binding class in this package can assign
   * them.
   */
  ImageView ivBuiTuiSign;
  LinearLayout linProductItem;
  public CustomHorizontalScrollView horItemScrollview;
  TextView tvPurCode;
  TextView tvPurColor;
  TextView tvPurDate;
  TextView tvPurDianyuan;
  TextView tvPurFactory;
  TextView tvPurMaketime;
  TextView tvPurName;
  TextView tvPurNum;
  TextView tvPurOrder;
  TextView tvPurPrice;
  TextView tvPurRemake;
  TextView tvPurSize;
  TextView tvPurSort;
  TextView tvPurStorer;
  TextView tvPurType;
  TextView tvPurXiaoji;
  ImageView tvPurImg;
  TextView tv_chaotui_day;
  TextView tv_pur_price_type;

  protected SaleDetialListAdapter$ItemHolder(View itemView)
  {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
