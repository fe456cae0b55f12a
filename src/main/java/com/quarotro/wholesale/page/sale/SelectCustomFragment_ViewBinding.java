/*
 * Binds the customer search fragment's empty-state view, search box and list. It also attaches
 * click listeners to the back and cancel views, each built with this binding and the fragment. A
 * missing id or wrong view class throws during construction. unbind nulls the three fields,
 * detaches both listeners, and throws if called a second time.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class SelectCustomFragment_ViewBinding implements Unbinder {
  private SelectCustomFragment target;

  /**
   * The back and cancel views are not fragment fields. They are kept here only so that unbind can
   * remove their listeners.
   */
  private View backView;

  private View cancelView;

  public SelectCustomFragment_ViewBinding(SelectCustomFragment target, View source) {
    this.target = target;

    View view;
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.edtCustom = Utils.findRequiredViewAsType(source, R.id.edt_custom, "field 'edtCustom'", ClearEditText.class);
    target.customList = Utils.findRequiredViewAsType(source, R.id.custom_list, "field 'customList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicks'");
    backView = view;
    view.setOnClickListener(new ViewClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClicks'");
    cancelView = view;
    view.setOnClickListener(new SelectCustomClickListener(this, target));
  }

  @Override
  public void unbind() {
    SelectCustomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notAnyRecord = null;
    target.edtCustom = null;
    target.customList = null;

    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
