/*
 * Connects MineFragment's layout views to its fields and routes six clickable rows to it, then
 * reverses this in unbind. The constructor fills nine view fields on the fragment. It keeps each
 * clickable view in a field of its own so that unbind can remove the listener, and each listener
 * is given both this binding and the fragment. A second unbind finds target null and throws.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quarotro.wholesale.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null first in unbind, which marks the bindings as cleared.
   */
  private MineFragment target;

  /**
   * Clickable views are kept only so unbind can detach their listeners; the feedback row has no
   * fragment field, so viewFeedBack is its only reference.
   */
  private View viewMyAccount;
  private View viewStoreManagement;
  private View viewStaffManagement;
  private View viewGlobalSettings;
  private View viewAboutUs;
  private View viewFeedBack;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Views with no click handling are only assigned to the fragment's fields.
    target.tvMine = butterknife.internal.Utils.b(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.ivUserDefault = butterknife.internal.Utils.b(source, R.id.iv_user_default, "field 'ivUserDefault'", ImageView.class);
    target.tvUserName = butterknife.internal.Utils.b(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvExperienceAccount = butterknife.internal.Utils.b(source, R.id.tv_experience_account, "field 'tvExperienceAccount'", TextView.class);
    // For each clickable row, the view obtained for the id is assigned to the fragment field, kept
    // in this binding and given a listener built from this binding and the fragment.
    view = butterknife.internal.Utils.a(source, R.id.tv_my_account, "field 'tvMyAccount' and method 'onClicks'");
    target.tvMyAccount = butterknife.internal.Utils.a(view, R.id.tv_my_account, "field 'tvMyAccount'", TextView.class);
    viewMyAccount = view;
    view.setOnClickListener(new MineFragmentMyAccountClickListener(this, target));
    view = butterknife.internal.Utils.a(source, R.id.tv_store_management, "field 'tvStoreManagement' and method 'onClicks'");
    target.tvStoreManagement = butterknife.internal.Utils.a(view, R.id.tv_store_management, "field 'tvStoreManagement'", TextView.class);
    viewStoreManagement = view;
    view.setOnClickListener(new MineFragmentStoreManagementClickListener(this, target));
    view = butterknife.internal.Utils.a(source, R.id.tv_staff_management, "field 'tvStaffManagement' and method 'onClicks'");
    target.tvStaffManagement = butterknife.internal.Utils.a(view, R.id.tv_staff_management, "field 'tvStaffManagement'", TextView.class);
    viewStaffManagement = view;
    view.setOnClickListener(new MineFragmentStaffManagementClickListener(this, target));
    view = butterknife.internal.Utils.a(source, R.id.tv_global_settings, "field 'tvGlobalSettings' and method 'onClicks'");
    target.tvGlobalSettings = butterknife.internal.Utils.a(view, R.id.tv_global_settings, "field 'tvGlobalSettings'", TextView.class);
    viewGlobalSettings = view;
    view.setOnClickListener(new MineFragmentGlobalSettingsClickListener(this, target));
    view = butterknife.internal.Utils.a(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onClicks'");
    target.tvAboutUs = butterknife.internal.Utils.a(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    viewAboutUs = view;
    view.setOnClickListener(new MineFragmentAboutUsClickListener(this, target));
    // The feedback row is wired for clicks only; no fragment field receives it.
    view = butterknife.internal.Utils.a(source, R.id.tv_feed_back, "method 'onClicks'");
    viewFeedBack = view;
    view.setOnClickListener(new MineFragmentFeedBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copying target to a local and setting the field to null before clearing makes any repeat
    // call fail at once instead of clearing twice.
    MineFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvMine = null;
    target.ivUserDefault = null;
    target.tvUserName = null;
    target.tvExperienceAccount = null;
    target.tvMyAccount = null;
    target.tvStoreManagement = null;
    target.tvStaffManagement = null;
    target.tvGlobalSettings = null;
    target.tvAboutUs = null;

    // Each listener is removed before the reference is dropped, so the views no longer hold
    // listeners that were built with the fragment.
    viewMyAccount.setOnClickListener(null);
    viewMyAccount = null;
    viewStoreManagement.setOnClickListener(null);
    viewStoreManagement = null;
    viewStaffManagement.setOnClickListener(null);
    viewStaffManagement = null;
    viewGlobalSettings.setOnClickListener(null);
    viewGlobalSettings = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewFeedBack.setOnClickListener(null);
    viewFeedBack = null;
  }
}
