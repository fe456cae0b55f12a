/*
 * Looks up ten views in StockFragment's inflated layout (six radio buttons, their radio group, a
 * pager and two text views) and writes them into the fragment's fields. unbind sets those fields
 * back to null, and it may run only once.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.NoScrollViewPager;

public class StockFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the fragment's fields can be cleared later. unbind sets it to null, which
   * marks this binding as spent.
   */
  private StockFragment target;

  /**
   * Every lookup is required. If source lacks an id, or the view there has another class, Butter
   * Knife throws IllegalStateException naming the field, so a layout missing rb_stock_ykb fails
   * here rather than at first use.
   */
  public StockFragment_ViewBinding(StockFragment target, View source) {
    this.target = target;

    target.rbStockZl = Utils.findRequiredViewAsType(source, R.id.rb_stock_zl, "field 'rbStockZl'", RadioButton.class);
    target.rbStockLs = Utils.findRequiredViewAsType(source, R.id.rb_stock_ls, "field 'rbStockLs'", RadioButton.class);
    target.rbStockXzpd = Utils.findRequiredViewAsType(source, R.id.rb_stock_xzpd, "field 'rbStockXzpd'", RadioButton.class);
    target.rbStockPddj = Utils.findRequiredViewAsType(source, R.id.rb_stock_pddj, "field 'rbStockPddj'", RadioButton.class);
    target.rbStockYkb = Utils.findRequiredViewAsType(source, R.id.rb_stock_ykb, "field 'rbStockYkb'", RadioButton.class);
    target.rbStockWpsp = Utils.findRequiredViewAsType(source, R.id.rb_stock_wpsp, "field 'rbStockWpsp'", RadioButton.class);
    target.rbStock = Utils.findRequiredViewAsType(source, R.id.rb_stock, "field 'rbStock'", RadioGroup.class);
    target.bodyVp = Utils.findRequiredViewAsType(source, R.id.body_vp_stock, "field 'bodyVp'", NoScrollViewPager.class);
    target.tvBottomNum = Utils.findRequiredViewAsType(source, R.id.tv_bottom_num, "field 'tvBottomNum'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
  }

  @Override
  public void unbind() {
    StockFragment target = this.target;
    // The fragment is copied to a local before the field is cleared, so the method can still reach
    // it while this.target already marks the binding as cleared. A repeated call hits this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no references to its views, so it can outlive its
    // view hierarchy.
    target.rbStockZl = null;
    target.rbStockLs = null;
    target.rbStockXzpd = null;
    target.rbStockPddj = null;
    target.rbStockYkb = null;
    target.rbStockWpsp = null;
    target.rbStock = null;
    target.bodyVp = null;
    target.tvBottomNum = null;
    target.tvStoreName = null;
  }
}
