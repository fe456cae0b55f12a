/*
 * Connects AddAccountActivity's view fields to the views of its layout and routes three of them to
 * its onClicks. The constructor looks each id up in the source view, casts it to the field type
 * and writes it straight into the activity, which is why those fields are not private. Click
 * handlers extend DebouncingOnClickListener, so rapid repeat taps are dropped. unbind reverses all
 * of this and may be called only once.
 */
package com.quarotro.wholesale.page.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class AddAccountActivity_ViewBinding implements Unbinder {
  private AddAccountActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View viewTitleBack;

  private View viewComplete;

  private View viewApplicablePrice;

  public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so renaming
    // an id in the XML breaks binding at runtime.
    view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
    target.icTitleBack = Utils.castView(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
    viewTitleBack = view;
    // Each click handler forwards to the same onClicks, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    viewComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.ivApplicablePrice = Utils.findRequiredViewAsType(source, R.id.iv_applicable_price, "field 'ivApplicablePrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_applicable_price, "field 'tvApplicablePrice' and method 'onClicks'");
    target.tvApplicablePrice = Utils.castView(view, R.id.tv_applicable_price, "field 'tvApplicablePrice'", TextView.class);
    viewApplicablePrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    // The form fields and the store row are bound without listeners; the activity reads and fills
    // them directly.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", ClearEditText.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", ClearEditText.class);
    target.llStoreName = Utils.findRequiredViewAsType(source, R.id.ll_store_name, "field 'llStoreName'", LinearLayout.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.swEnable = Utils.findRequiredViewAsType(source, R.id.sw_enable, "field 'swEnable'", Switch.class);
  }

  @Override
  public void unbind() {
    AddAccountActivity target = this.target;
    // A second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds these views after unbinding.
    target.icTitleBack = null;
    target.tvTitle = null;
    target.tvComplete = null;
    target.ivApplicablePrice = null;
    target.tvApplicablePrice = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etRemarks = null;
    target.llStoreName = null;
    target.tvStoreName = null;
    target.swEnable = null;

    // Removing the listeners drops their references to the activity through target.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
    viewApplicablePrice.setOnClickListener(null);
    viewApplicablePrice = null;
  }
}
