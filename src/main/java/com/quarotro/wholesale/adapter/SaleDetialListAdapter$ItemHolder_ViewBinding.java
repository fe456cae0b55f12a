/*
 * Wires a SaleDetialListAdapter$ItemHolder to the views of its row and later lets go of them. The
 * constructor stores the holder and assigns each of its 22 view fields from Utils.b, given the row
 * and a resource id. unbind drops the holder and sets those same 22 fields back to null. The two
 * lists mirror each other, so a field added to the holder needs both an assignment here and a null
 * in unbind.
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

public class SaleDetialListAdapter$ItemHolder_ViewBinding
  implements Unbinder
{
  /**
   * Non-null from the constructor until unbind runs; null afterward marks the bindings as cleared.
   */
  private SaleDetialListAdapter$ItemHolder target;
  
  public SaleDetialListAdapter$ItemHolder_ViewBinding(SaleDetialListAdapter$ItemHolder paramItemHolder, View paramView)
  {
    this.target = paramItemHolder;
    // Each call gets the row, an R.id value, a description quoting the field name and the field's
    // class; when renaming a field, change the quoted name too.
    paramItemHolder.tvPurSort = Utils.b(paramView, R.id.tv_pur_sort, "field 'tvPurSort'", TextView.class);
    paramItemHolder.tvPurOrder = Utils.b(paramView, R.id.tv_pur_order, "field 'tvPurOrder'", TextView.class);
    paramItemHolder.tvPurDate = Utils.b(paramView, R.id.tv_pur_date, "field 'tvPurDate'", TextView.class);
    paramItemHolder.tvPurFactory = Utils.b(paramView, R.id.tv_pur_factory, "field 'tvPurFactory'", TextView.class);
    // tvPurImg is an ImageView despite its tv prefix, so ImageView.class is passed here.
    paramItemHolder.tvPurImg = Utils.b(paramView, R.id.tv_pur_img, "field 'tvPurImg'", ImageView.class);
    paramItemHolder.tvPurCode = Utils.b(paramView, R.id.tv_pur_code, "field 'tvPurCode'", TextView.class);
    paramItemHolder.tvPurName = Utils.b(paramView, R.id.tv_pur_name, "field 'tvPurName'", TextView.class);
    paramItemHolder.tvPurColor = Utils.b(paramView, R.id.tv_pur_color, "field 'tvPurColor'", TextView.class);
    paramItemHolder.tvPurSize = Utils.b(paramView, R.id.tv_pur_size, "field 'tvPurSize'", TextView.class);
    paramItemHolder.tvPurNum = Utils.b(paramView, R.id.tv_pur_num, "field 'tvPurNum'", TextView.class);
    paramItemHolder.tvPurPrice = Utils.b(paramView, R.id.tv_pur_price, "field 'tvPurPrice'", TextView.class);
    paramItemHolder.tvPurXiaoji = Utils.b(paramView, R.id.tv_pur_xiaoji, "field 'tvPurXiaoji'", TextView.class);
    paramItemHolder.tvPurDianyuan = Utils.b(paramView, R.id.tv_pur_dianyuan, "field 'tvPurDianyuan'", TextView.class);
    paramItemHolder.tvPurType = Utils.b(paramView, R.id.tv_pur_type, "field 'tvPurType'", TextView.class);
    paramItemHolder.tvPurRemake = Utils.b(paramView, R.id.tv_pur_remake, "field 'tvPurRemake'", TextView.class);
    paramItemHolder.tvPurStorer = Utils.b(paramView, R.id.tv_pur_storer, "field 'tvPurStorer'", TextView.class);
    paramItemHolder.tv_pur_price_type = Utils.b(paramView, R.id.tv_pur_price_type, "field 'tv_pur_price_type'", TextView.class);
    paramItemHolder.tvPurMaketime = Utils.b(paramView, R.id.tv_pur_maketime, "field 'tvPurMaketime'", TextView.class);
    // The id is iv_butui_sign while the field is ivBuiTuiSign; the id follows the layout, not the
    // field name.
    paramItemHolder.ivBuiTuiSign = Utils.b(paramView, R.id.iv_butui_sign, "field 'ivBuiTuiSign'", ImageView.class);
    paramItemHolder.tv_chaotui_day = Utils.b(paramView, R.id.tv_chaotui_day, "field 'tv_chaotui_day'", TextView.class);
    paramItemHolder.linProductItem = Utils.b(paramView, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
    paramItemHolder.horItemScrollview = Utils.b(paramView, R.id.hor_item_scrollview, "field 'horItemScrollview'", CustomHorizontalScrollView.class);
  }
  
  @Override
  public void unbind()
  {
    SaleDetialListAdapter$ItemHolder localItemHolder = this.target;
    // A second call finds target already null and throws IllegalStateException, so each binding
    // can be unbound only once.
    if (localItemHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields is what makes a repeated call reach the check above.
    this.target = null;
    // Nulling each field drops the holder's references to the row's views, in the same order the
    // constructor assigned them.
    localItemHolder.tvPurSort = null;
    localItemHolder.tvPurOrder = null;
    localItemHolder.tvPurDate = null;
    localItemHolder.tvPurFactory = null;
    localItemHolder.tvPurImg = null;
    localItemHolder.tvPurCode = null;
    localItemHolder.tvPurName = null;
    localItemHolder.tvPurColor = null;
    localItemHolder.tvPurSize = null;
    localItemHolder.tvPurNum = null;
    localItemHolder.tvPurPrice = null;
    localItemHolder.tvPurXiaoji = null;
    localItemHolder.tvPurDianyuan = null;
    localItemHolder.tvPurType = null;
    localItemHolder.tvPurRemake = null;
    localItemHolder.tvPurStorer = null;
    localItemHolder.tv_pur_price_type = null;
    localItemHolder.tvPurMaketime = null;
    localItemHolder.ivBuiTuiSign = null;
    localItemHolder.tv_chaotui_day = null;
    localItemHolder.linProductItem = null;
    localItemHolder.horItemScrollview = null;
  }
}
