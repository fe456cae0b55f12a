/*
 * Connects the twelve view fields of StockYkTableDetialAdapter.ItemHolder to views found by id in
 * a row view, and clears them again in unbind. The constructor looks up each view and checks its
 * type through ButterKnife's Utils, so a row layout that lacks any of these ids, or holds a view
 * of another type, fails when the holder is built and not later at first use. unbind drops the
 * holder reference before it nulls the fields, so a second call finds no target and throws.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class StockYkTableDetialAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and cleared in unbind, which uses its
   * null value to detect a repeated call.
   */
  private StockYkTableDetialAdapter.ItemHolder target;

  public StockYkTableDetialAdapter$ItemHolder_ViewBinding(StockYkTableDetialAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each quoted string names the field and appears only in the error message raised when the id
    // is missing or the view has the wrong type.
    target.tvPurSort = Utils.findRequiredViewAsType(source, R.id.tv_pur_sort, "field \'tvPurSort\'", TextView.class);
    target.ivProdImg = Utils.findRequiredViewAsType(source, R.id.iv_prod_img, "field \'ivProdImg\'", ImageView.class);
    // The field iv_ykql takes its view from id iv_yk_ql. The two spellings differ, so renaming one
    // does not rename the other.
    target.iv_ykql = Utils.findRequiredViewAsType(source, R.id.iv_yk_ql, "field \'iv_ykql\'", ImageView.class);
    target.ivProdCode = Utils.findRequiredViewAsType(source, R.id.iv_prod_code, "field \'ivProdCode\'", TextView.class);
    target.ivProdName = Utils.findRequiredViewAsType(source, R.id.iv_prod_name, "field \'ivProdName\'", TextView.class);
    target.ivProdColor = Utils.findRequiredViewAsType(source, R.id.iv_prod_color, "field \'ivProdColor\'", TextView.class);
    target.ivProdSize = Utils.findRequiredViewAsType(source, R.id.iv_prod_size, "field \'ivProdSize\'", TextView.class);
    target.tvPdBefore = Utils.findRequiredViewAsType(source, R.id.tv_pd_before, "field \'tvPdBefore\'", TextView.class);
    target.tvPdAfter = Utils.findRequiredViewAsType(source, R.id.tv_pd_after, "field \'tvPdAfter\'", TextView.class);
    target.tvYkTable = Utils.findRequiredViewAsType(source, R.id.tv_yk_table, "field \'tvYkTable\'", TextView.class);
    target.tvPdMakeTime = Utils.findRequiredViewAsType(source, R.id.tv_pd_make_time, "field \'tvPdMakeTime\'", TextView.class);
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field \'linProductItem\'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the instance reference can be cleared before the holder's
    // fields are nulled.
    StockYkTableDetialAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPurSort = null;
    target.ivProdImg = null;
    target.iv_ykql = null;
    target.ivProdCode = null;
    target.ivProdName = null;
    target.ivProdColor = null;
    target.ivProdSize = null;
    target.tvPdBefore = null;
    target.tvPdAfter = null;
    target.tvYkTable = null;
    target.tvPdMakeTime = null;
    target.linProductItem = null;
  }
}
