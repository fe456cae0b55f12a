/*
 * Binds AccountMainFragment's three tab buttons, their RadioGroup, the ViewPager and two text
 * views from the fragment layout, and nulls them on unbind. Utils.findRequiredViewAsType resolves
 * each view by resource id and expected class. It fails when a view is missing or has another
 * type, and names the field from the quoted string.
 */
package com.quarotro.wholesale.page.account;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class AccountMainFragment_ViewBinding implements Unbinder {
  private AccountMainFragment target;

  public AccountMainFragment_ViewBinding(AccountMainFragment target, View source) {
    this.target = target;

    target.rbKhManager = Utils.findRequiredViewAsType(source, R.id.rb_kh_manager, "field 'rbKhManager'", RadioButton.class);
    target.rbFacManager = Utils.findRequiredViewAsType(source, R.id.rb_fac_manager, "field 'rbFacManager'", RadioButton.class);
    target.rbFacOrder = Utils.findRequiredViewAsType(source, R.id.rb_fac_order, "field 'rbFacOrder'", RadioButton.class);
    target.rbAccount = Utils.findRequiredViewAsType(source, R.id.rb_account, "field 'rbAccount'", RadioGroup.class);
    target.bodyVp = Utils.findRequiredViewAsType(source, R.id.body_vp, "field 'bodyVp'", ViewPager.class);
    target.tvBottomNum = Utils.findRequiredViewAsType(source, R.id.tv_bottom_num, "field 'tvBottomNum'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountMainFragment target = this.target;
    // A second unbind throws. The target is dropped before its fields, and afterwards the
    // fragment's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbKhManager = null;
    target.rbFacManager = null;
    target.rbFacOrder = null;
    target.rbAccount = null;
    target.bodyVp = null;
    target.tvBottomNum = null;
    target.tvStoreName = null;
  }
}
