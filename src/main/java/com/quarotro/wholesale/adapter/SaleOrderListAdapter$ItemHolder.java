/*
 * Holds the views of one RecyclerView row, including three image views and two inner layouts;
 * ButterKnife.bind in the constructor runs SaleOrderListAdapter$ItemHolder_ViewBinding to fill
 * them.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.widget.CustomHorizontalScrollView;

public class SaleOrderListAdapter$ItemHolder
extends RecyclerView.ViewHolder
{
  ImageView iv_order_state;
  ImageView iv_order_yichuli;
  ImageView iv_print_state;
  LinearLayout linProductItem;
  LinearLayout lin_right_content;
  /**
   * The only public field; the rest are package-private so the binding class in this package can
   * assign them, while this one is also reachable from outside the package.
   */
  public CustomHorizontalScrollView horItemScrollview;
  TextView tvPurAli;
  TextView tvPurCard;
  TextView tvPurCarsh;
  TextView tvPurDate;
  TextView tvPurFactory;
  TextView tvPurHuikuan;
  TextView tvPurJieqian;
  TextView tvPurJieyu;
  TextView tvPurJine;
  TextView tvPurMaketime;
  TextView tvPurNum;
  TextView tvPurOrder;
  TextView tvPurPingqian;
  TextView tvPurPingyu;
  TextView tvPurRemark;
  TextView tvPurShifu;
  TextView tvPurSort;
  TextView tvPurStaff;
  TextView tvPurWechart;

  protected SaleOrderListAdapter$ItemHolder(View itemView)
  {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
