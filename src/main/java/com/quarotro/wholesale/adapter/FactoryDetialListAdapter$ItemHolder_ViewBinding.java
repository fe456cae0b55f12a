/*
 * Connects a FactoryDetialListAdapter.ItemHolder to the 21 views of one detail row: 18 text views,
 * two image views and the row container. The constructor resolves each id against the source view
 * and assigns the checked, typed view to the holder field of the same name. unbind drops the saved
 * holder reference and then nulls each of those fields, so the holder no longer refers to any row
 * view afterwards.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class FactoryDetialListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it as the marker that the
   * bindings are still live.
   */
  private FactoryDetialListAdapter.ItemHolder holder;

  /**
   * If an id is missing from the row layout, or is bound to a view of another class, the lookup
   * throws with the quoted field name in its message. So once construction succeeds, none of the
   * holder's view fields is null.
   */
  public FactoryDetialListAdapter$ItemHolder_ViewBinding(FactoryDetialListAdapter.ItemHolder holder,
      View source) {
    this.holder = holder;

    holder.tvPurSort = Utils.findRequiredViewAsType(source, R.id.tv_pur_sort, "field 'tvPurSort'", TextView.class);
    holder.tvPurOrder = Utils.findRequiredViewAsType(source, R.id.tv_pur_order, "field 'tvPurOrder'", TextView.class);
    holder.tvPurDate = Utils.findRequiredViewAsType(source, R.id.tv_pur_date, "field 'tvPurDate'", TextView.class);
    holder.tvPurNum = Utils.findRequiredViewAsType(source, R.id.tv_pur_num, "field 'tvPurNum'", TextView.class);
    holder.tvPurJine = Utils.findRequiredViewAsType(source, R.id.tv_pur_jine, "field 'tvPurJine'", TextView.class);
    holder.tvPurPingyu = Utils.findRequiredViewAsType(source, R.id.tv_pur_pingyu, "field 'tvPurPingyu'", TextView.class);
    holder.tvPurPingqian = Utils.findRequiredViewAsType(source, R.id.tv_pur_pingqian, "field 'tvPurPingqian'", TextView.class);
    holder.tvPurShifu = Utils.findRequiredViewAsType(source, R.id.tv_pur_shifu, "field 'tvPurShifu'", TextView.class);
    holder.tvPurJieyu = Utils.findRequiredViewAsType(source, R.id.tv_pur_jieyu, "field 'tvPurJieyu'", TextView.class);
    holder.tvPurJieqian = Utils.findRequiredViewAsType(source, R.id.tv_pur_jieqian, "field 'tvPurJieqian'", TextView.class);
    holder.tvPurCarsh = Utils.findRequiredViewAsType(source, R.id.tv_pur_carsh, "field 'tvPurCarsh'", TextView.class);
    holder.tvPurCard = Utils.findRequiredViewAsType(source, R.id.tv_pur_card, "field 'tvPurCard'", TextView.class);
    holder.tvPurHuikuan = Utils.findRequiredViewAsType(source, R.id.tv_pur_huikuan, "field 'tvPurHuikuan'", TextView.class);
    holder.tvPurWechart = Utils.findRequiredViewAsType(source, R.id.tv_pur_wechart, "field 'tvPurWechart'", TextView.class);
    holder.tvPurAli = Utils.findRequiredViewAsType(source, R.id.tv_pur_ali, "field 'tvPurAli'", TextView.class);
    holder.tvPurStaff = Utils.findRequiredViewAsType(source, R.id.tv_pur_staff, "field 'tvPurStaff'", TextView.class);
    holder.tvPurRemark = Utils.findRequiredViewAsType(source, R.id.tv_pur_remark, "field 'tvPurRemark'", TextView.class);
    holder.tvPurMaketime = Utils.findRequiredViewAsType(source, R.id.tv_pur_maketime, "field 'tvPurMaketime'", TextView.class);
    // These two are looked up as ImageView rather than TextView; the adapter only switches their
    // visibility and never sets content on them.
    holder.iv_order_state = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'iv_order_state'", ImageView.class);
    holder.iv_order_yichuli = Utils.findRequiredViewAsType(source, R.id.iv_order_yichuli, "field 'iv_order_yichuli'", ImageView.class);
    holder.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FactoryDetialListAdapter.ItemHolder holder = this.holder;
    // A second unbind call reaches this check with holder already null and throws, which makes
    // double unbinding visible instead of ignoring it.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvPurSort = null;
    holder.tvPurOrder = null;
    holder.tvPurDate = null;
    holder.tvPurNum = null;
    holder.tvPurJine = null;
    holder.tvPurPingyu = null;
    holder.tvPurPingqian = null;
    holder.tvPurShifu = null;
    holder.tvPurJieyu = null;
    holder.tvPurJieqian = null;
    holder.tvPurCarsh = null;
    holder.tvPurCard = null;
    holder.tvPurHuikuan = null;
    holder.tvPurWechart = null;
    holder.tvPurAli = null;
    holder.tvPurStaff = null;
    holder.tvPurRemark = null;
    holder.tvPurMaketime = null;
    holder.iv_order_state = null;
    holder.iv_order_yichuli = null;
    // The container is cleared as well; it is the view the adapter attaches the row click handler
    // to.
    holder.linProductItem = null;
  }
}
