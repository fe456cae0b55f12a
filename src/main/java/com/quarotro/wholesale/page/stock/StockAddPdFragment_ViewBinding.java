/*
 * Binds five view fields of StockAddPdFragment and attaches listeners to three clickable views,
 * which are found by the tv_select, tv_cancle_add and tv_save_add ids. The fragment keeps no field
 * for those three views, so the references held here are the only way unbind can remove their
 * listeners. Every lookup throws if its id is missing, and unbind throws if it is called a second
 * time.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class StockAddPdFragment_ViewBinding implements Unbinder {
  private StockAddPdFragment target;

  private View viewTvSelect;

  private View viewTvCancleAdd;

  private View viewTvSaveAdd;

  public StockAddPdFragment_ViewBinding(final StockAddPdFragment target, View source) {
    this.target = target;

    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvStockPdNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_pd_num, "field 'tvStockPdNum'", TextView.class);
    target.etProd = Utils.findRequiredViewAsType(source, R.id.et_prod, "field 'etProd'", EditText.class);
    target.checkBoxMul = Utils.findRequiredViewAsType(source, R.id.check_box_mul, "field 'checkBoxMul'", CheckBox.class);
    target.prodList = Utils.findRequiredViewAsType(source, R.id.prod_list, "field 'prodList'", RecyclerView.class);
    View view;
    // The description names only the handler method because no fragment field receives this view;
    // an absent id fails here with that text.
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClicks'");
    viewTvSelect = view;
    view.setOnClickListener(new AddPdSelectClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancle_add, "method 'onClicks'");
    viewTvCancleAdd = view;
    view.setOnClickListener(new AddPdCancelClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_save_add, "method 'onClicks'");
    viewTvSaveAdd = view;
    view.setOnClickListener(new AddPdSaveClick(this, target));
  }

  @Override
  public void unbind() {
    StockAddPdFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRemark = null;
    target.tvStockPdNum = null;
    target.etProd = null;
    target.checkBoxMul = null;
    target.prodList = null;

    viewTvSelect.setOnClickListener(null);
    viewTvSelect = null;
    viewTvCancleAdd.setOnClickListener(null);
    viewTvCancleAdd = null;
    viewTvSaveAdd.setOnClickListener(null);
    viewTvSaveAdd = null;
  }
}
