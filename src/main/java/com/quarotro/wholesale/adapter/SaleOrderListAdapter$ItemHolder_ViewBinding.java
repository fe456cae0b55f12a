/*
 * Wires a SaleOrderListAdapter$ItemHolder to the views of its row and later releases them. The
 * constructor keeps the holder and assigns all 25 of its view fields from Utils.b, given the row
 * and a resource id. unbind clears the holder reference and then nulls the same 25 fields. Both
 * lists must change together when the holder gains or loses a field, or a field stays unset or
 * keeps a view after unbinding.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.CustomHorizontalScrollView;

public class SaleOrderListAdapter$ItemHolder_ViewBinding
  implements Unbinder
{
  /**
   * Set once by the constructor; null after unbind, which is how a second unbind is detected.
   */
  private SaleOrderListAdapter$ItemHolder target;
  
  public SaleOrderListAdapter$ItemHolder_ViewBinding(SaleOrderListAdapter$ItemHolder paramItemHolder, View paramView)
  {
    this.target = paramItemHolder;
    // Each call takes the row, an R.id value, a description quoting the target field and the class
    // the field is declared as; keep the quoted name equal to the field name on rename.
    paramItemHolder.tvPurSort = Utils.b(paramView, R.id.tv_pur_sort, "field 'tvPurSort'", TextView.class);
    paramItemHolder.tvPurOrder = Utils.b(paramView, R.id.tv_pur_order, "field 'tvPurOrder'", TextView.class);
    paramItemHolder.tvPurDate = Utils.b(paramView, R.id.tv_pur_date, "field 'tvPurDate'", TextView.class);
    paramItemHolder.tvPurFactory = Utils.b(paramView, R.id.tv_pur_factory, "field 'tvPurFactory'", TextView.class);
    paramItemHolder.tvPurNum = Utils.b(paramView, R.id.tv_pur_num, "field 'tvPurNum'", TextView.class);
    paramItemHolder.tvPurJine = Utils.b(paramView, R.id.tv_pur_jine, "field 'tvPurJine'", TextView.class);
    paramItemHolder.tvPurPingyu = Utils.b(paramView, R.id.tv_pur_pingyu, "field 'tvPurPingyu'", TextView.class);
    paramItemHolder.tvPurPingqian = Utils.b(paramView, R.id.tv_pur_pingqian, "field 'tvPurPingqian'", TextView.class);
    paramItemHolder.tvPurShifu = Utils.b(paramView, R.id.tv_pur_shifu, "field 'tvPurShifu'", TextView.class);
    paramItemHolder.tvPurJieyu = Utils.b(paramView, R.id.tv_pur_jieyu, "field 'tvPurJieyu'", TextView.class);
    paramItemHolder.tvPurJieqian = Utils.b(paramView, R.id.tv_pur_jieqian, "field 'tvPurJieqian'", TextView.class);
    paramItemHolder.tvPurCarsh = Utils.b(paramView, R.id.tv_pur_carsh, "field 'tvPurCarsh'", TextView.class);
    paramItemHolder.tvPurCard = Utils.b(paramView, R.id.tv_pur_card, "field 'tvPurCard'", TextView.class);
    paramItemHolder.tvPurHuikuan = Utils.b(paramView, R.id.tv_pur_huikuan, "field 'tvPurHuikuan'", TextView.class);
    paramItemHolder.tvPurWechart = Utils.b(paramView, R.id.tv_pur_wechart, "field 'tvPurWechart'", TextView.class);
    paramItemHolder.tvPurAli = Utils.b(paramView, R.id.tv_pur_ali, "field 'tvPurAli'", TextView.class);
    paramItemHolder.tvPurStaff = Utils.b(paramView, R.id.tv_pur_staff, "field 'tvPurStaff'", TextView.class);
    paramItemHolder.tvPurRemark = Utils.b(paramView, R.id.tv_pur_remark, "field 'tvPurRemark'", TextView.class);
    paramItemHolder.tvPurMaketime = Utils.b(paramView, R.id.tv_pur_maketime, "field 'tvPurMaketime'", TextView.class);
    // Two LinearLayout fields come from different ids, lin_product_item and lin_right_content, so
    // each needs its own id in the row layout.
    paramItemHolder.linProductItem = Utils.b(paramView, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
    paramItemHolder.lin_right_content = Utils.b(paramView, R.id.lin_right_content, "field 'lin_right_content'", LinearLayout.class);
    paramItemHolder.horItemScrollview = Utils.b(paramView, R.id.hor_item_scrollview, "field 'horItemScrollview'", CustomHorizontalScrollView.class);
    // The three ImageView fields are bound last, after the scroll view, in the same order unbind
    // clears them.
    paramItemHolder.iv_order_state = Utils.b(paramView, R.id.iv_order_state, "field 'iv_order_state'", ImageView.class);
    paramItemHolder.iv_order_yichuli = Utils.b(paramView, R.id.iv_order_yichuli, "field 'iv_order_yichuli'", ImageView.class);
    paramItemHolder.iv_print_state = Utils.b(paramView, R.id.iv_print_state, "field 'iv_print_state'", ImageView.class);
  }
  
  @Override
  public void unbind()
  {
    SaleOrderListAdapter$ItemHolder localItemHolder = this.target;
    // Throws IllegalStateException if unbind already ran, so callers may unbind each binding only
    // once.
    if (localItemHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target goes null before the fields so that any later call fails at the check above rather
    // than nulling fields again.
    this.target = null;
    // Setting each field to null lets the holder release the row's views; the order matches the
    // constructor one for one.
    localItemHolder.tvPurSort = null;
    localItemHolder.tvPurOrder = null;
    localItemHolder.tvPurDate = null;
    localItemHolder.tvPurFactory = null;
    localItemHolder.tvPurNum = null;
    localItemHolder.tvPurJine = null;
    localItemHolder.tvPurPingyu = null;
    localItemHolder.tvPurPingqian = null;
    localItemHolder.tvPurShifu = null;
    localItemHolder.tvPurJieyu = null;
    localItemHolder.tvPurJieqian = null;
    localItemHolder.tvPurCarsh = null;
    localItemHolder.tvPurCard = null;
    localItemHolder.tvPurHuikuan = null;
    localItemHolder.tvPurWechart = null;
    localItemHolder.tvPurAli = null;
    localItemHolder.tvPurStaff = null;
    localItemHolder.tvPurRemark = null;
    localItemHolder.tvPurMaketime = null;
    localItemHolder.linProductItem = null;
    localItemHolder.lin_right_content = null;
    localItemHolder.horItemScrollview = null;
    localItemHolder.iv_order_state = null;
    localItemHolder.iv_order_yichuli = null;
    localItemHolder.iv_print_state = null;
  }
}
