/*
 * Binds the StaffManagerFragment's view fields to views found by id in an inflated layout, puts
 * click listeners on twelve of them, and undoes both steps in unbind. All references are set in
 * the constructor. Each lookup requires the view to exist and to have the declared type, so a
 * layout missing an id fails when the binding is built rather than on first use. For each
 * clickable view, the binding keeps its own private copy of the View alongside the fragment's
 * field, so unbind can still remove the listener after it has nulled the fragment's fields. unbind
 * may run only once, because a second call throws.
 */
package com.quarotro.wholesale.page.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class StaffManagerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills. It is set to null by unbind, and that null is
   * how a repeated unbind is detected.
   */
  private StaffManagerFragment target;

  /**
   * These private View fields hold only the views that get a listener. Keeping them here lets
   * unbind reach each view after the fragment's own copies are nulled.
   */
  private View viewLinStaffType;

  private View viewTvAddStaff;

  private View viewTvStaffEdit;

  private View viewTvStaffEditCancle;

  private View viewTvStaffEditCave;

  private View viewTvRestPsw;

  private View viewTvStaffType;

  private View viewIvToRightStaff;

  private View viewTvStaffAddCancle;

  private View viewTvStaffAddSave;

  private View viewTvStaffTypeAdd;

  private View viewIvToRightStaffAdd;

  /**
   * source is the root view that every lookup searches. The fragment's fields are written
   * directly, and each listener receives both this binding and the fragment.
   */
  public StaffManagerFragment_ViewBinding(final StaffManagerFragment target, View source) {
    this.target = target;

    target.tvStaffOpenType = Utils.findRequiredViewAsType(source, R.id.tv_staff_open_type, "field 'tvStaffOpenType'", TextView.class);
    target.ivToRightHead = Utils.findRequiredViewAsType(source, R.id.iv_to_right_head, "field 'ivToRightHead'", ImageView.class);
    // view is reused for every clickable lookup: find it once, cast it into the fragment's field,
    // keep the raw reference here, then attach the listener.
    View view;
    // The description names both the field and the handler method, and it is the text reported if
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.lin_staff_type, "field 'linStaffType' and method 'onClicks'");
    target.linStaffType = Utils.castView(view, R.id.lin_staff_type, "field 'linStaffType'", LinearLayout.class);
    viewLinStaffType = view;
    view.setOnClickListener(new StaffTypeLayoutClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_add_staff, "field 'tvAddStaff' and method 'onClicks'");
    target.tvAddStaff = Utils.castView(view, R.id.tv_add_staff, "field 'tvAddStaff'", TextView.class);
    viewTvAddStaff = view;
    view.setOnClickListener(new AddStaffClick(this, target));
    // The lookups from here to the next clickable view have no listener. findRequiredViewAsType
    // finds and casts in one step, and throws on a missing id or a wrong type.
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.notAnyRecordRight = Utils.findRequiredViewAsType(source, R.id.notAnyRecord_right, "field 'notAnyRecordRight'", LinearLayout.class);
    target.staffList = Utils.findRequiredViewAsType(source, R.id.staff_list, "field 'staffList'", RefreshRecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_staff_edit, "field 'tvStaffEdit' and method 'onClicks'");
    target.tvStaffEdit = Utils.castView(view, R.id.tv_staff_edit, "field 'tvStaffEdit'", TextView.class);
    viewTvStaffEdit = view;
    view.setOnClickListener(new EditStaffClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_staff_edit_cancle, "field 'tvStaffEditCancle' and method 'onClicks'");
    target.tvStaffEditCancle = Utils.castView(view, R.id.tv_staff_edit_cancle, "field 'tvStaffEditCancle'", TextView.class);
    viewTvStaffEditCancle = view;
    view.setOnClickListener(new EditCancelClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_staff_edit_cave, "field 'tvStaffEditCave' and method 'onClicks'");
    target.tvStaffEditCave = Utils.castView(view, R.id.tv_staff_edit_cave, "field 'tvStaffEditCave'", TextView.class);
    viewTvStaffEditCave = view;
    view.setOnClickListener(new EditSaveClick(this, target));
    target.tvStaffUserName = Utils.findRequiredViewAsType(source, R.id.tv_staff_user_name, "field 'tvStaffUserName'", EditText.class);
    target.tvStaffPsw = Utils.findRequiredViewAsType(source, R.id.tv_staff_psw, "field 'tvStaffPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_rest_psw, "field 'tvRestPsw' and method 'onClicks'");
    target.tvRestPsw = Utils.castView(view, R.id.tv_rest_psw, "field 'tvRestPsw'", TextView.class);
    viewTvRestPsw = view;
    view.setOnClickListener(new ResetPasswordClick(this, target));
    target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tvStaffName'", EditText.class);
    target.tvStaffMobile = Utils.findRequiredViewAsType(source, R.id.tv_staff_mobile, "field 'tvStaffMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_staff_type, "field 'tvStaffType' and method 'onClicks'");
    target.tvStaffType = Utils.castView(view, R.id.tv_staff_type, "field 'tvStaffType'", TextView.class);
    viewTvStaffType = view;
    view.setOnClickListener(new StaffTypeClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_to_right_staff, "field 'ivToRightStaff' and method 'onClicks'");
    target.ivToRightStaff = Utils.castView(view, R.id.iv_to_right_staff, "field 'ivToRightStaff'", ImageView.class);
    viewIvToRightStaff = view;
    view.setOnClickListener(new ToRightStaffClick(this, target));
    // The checkbox is bound with no listener here, so any change to its checked state is handled
    // elsewhere or not at all.
    target.tvStaffIsopen = Utils.findRequiredViewAsType(source, R.id.tv_staff_isopen, "field 'tvStaffIsopen'", CheckBox.class);
    target.layoutStaffManagerRight = Utils.findRequiredViewAsType(source, R.id.layout_staff_manager_right, "field 'layoutStaffManagerRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_staff_add_cancle, "field 'tvStaffAddCancle' and method 'onClicks'");
    target.tvStaffAddCancle = Utils.castView(view, R.id.tv_staff_add_cancle, "field 'tvStaffAddCancle'", TextView.class);
    viewTvStaffAddCancle = view;
    view.setOnClickListener(new AddCancelClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_staff_add_save, "field 'tvStaffAddSave' and method 'onClicks'");
    target.tvStaffAddSave = Utils.castView(view, R.id.tv_staff_add_save, "field 'tvStaffAddSave'", TextView.class);
    viewTvStaffAddSave = view;
    view.setOnClickListener(new AddSaveClick(this, target));
    // The inputs ending in Add belong to the second form, the one whose buttons are bound just
    // above. Each of them must also exist in the same layout.
    target.tvStaffUserNameAdd = Utils.findRequiredViewAsType(source, R.id.tv_staff_user_name_add, "field 'tvStaffUserNameAdd'", EditText.class);
    target.tvStaffPswAdd = Utils.findRequiredViewAsType(source, R.id.tv_staff_psw_add, "field 'tvStaffPswAdd'", EditText.class);
    target.tvStaffNameAdd = Utils.findRequiredViewAsType(source, R.id.tv_staff_name_add, "field 'tvStaffNameAdd'", EditText.class);
    target.tvStaffMobileAdd = Utils.findRequiredViewAsType(source, R.id.tv_staff_mobile_add, "field 'tvStaffMobileAdd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_staff_type_add, "field 'tvStaffTypeAdd' and method 'onClicks'");
    target.tvStaffTypeAdd = Utils.castView(view, R.id.tv_staff_type_add, "field 'tvStaffTypeAdd'", TextView.class);
    viewTvStaffTypeAdd = view;
    view.setOnClickListener(new AddStaffTypeClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_to_right_staff_add, "field 'ivToRightStaffAdd' and method 'onClicks'");
    target.ivToRightStaffAdd = Utils.castView(view, R.id.iv_to_right_staff_add, "field 'ivToRightStaffAdd'", ImageView.class);
    viewIvToRightStaffAdd = view;
    view.setOnClickListener(new AddToRightStaffClick(this, target));
    target.tvStaffIsopenAdd = Utils.findRequiredViewAsType(source, R.id.tv_staff_isopen_add, "field 'tvStaffIsopenAdd'", CheckBox.class);
    target.layoutStaffManagerRightAdd = Utils.findRequiredViewAsType(source, R.id.layout_staff_manager_right_add, "field 'layoutStaffManagerRightAdd'", LinearLayout.class);
    // tvReset and tvSearch are bound as plain TextViews with no click listener from this binding.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.allBottom = Utils.findRequiredViewAsType(source, R.id.all_bottom, "field 'allBottom'", LinearLayout.class);
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", MyDrawerLayout.class);
  }

  @Override
  public void unbind() {
    StaffManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 35 view fields of the fragment are nulled so that it no longer holds views from the
    // destroyed layout.
    target.tvStaffOpenType = null;
    target.ivToRightHead = null;
    target.linStaffType = null;
    target.tvAddStaff = null;
    target.notAnyRecord = null;
    target.notAnyRecordRight = null;
    target.staffList = null;
    target.swiperefresh = null;
    target.tvStaffEdit = null;
    target.tvStaffEditCancle = null;
    target.tvStaffEditCave = null;
    target.tvStaffUserName = null;
    target.tvStaffPsw = null;
    target.tvRestPsw = null;
    target.tvStaffName = null;
    target.tvStaffMobile = null;
    target.tvStaffType = null;
    target.ivToRightStaff = null;
    target.tvStaffIsopen = null;
    target.layoutStaffManagerRight = null;
    target.tvStaffAddCancle = null;
    target.tvStaffAddSave = null;
    target.tvStaffUserNameAdd = null;
    target.tvStaffPswAdd = null;
    target.tvStaffNameAdd = null;
    target.tvStaffMobileAdd = null;
    target.tvStaffTypeAdd = null;
    target.ivToRightStaffAdd = null;
    target.tvStaffIsopenAdd = null;
    target.layoutStaffManagerRightAdd = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.allBottom = null;
    target.rvSelect = null;
    target.drawerLayout = null;

    // Listeners are removed through the binding's own references because the fragment's copies
    // were just nulled. Each listener holds this binding and the fragment, so clearing it breaks
    // that chain of references from the view.
    viewLinStaffType.setOnClickListener(null);
    viewLinStaffType = null;
    viewTvAddStaff.setOnClickListener(null);
    viewTvAddStaff = null;
    viewTvStaffEdit.setOnClickListener(null);
    viewTvStaffEdit = null;
    viewTvStaffEditCancle.setOnClickListener(null);
    viewTvStaffEditCancle = null;
    viewTvStaffEditCave.setOnClickListener(null);
    viewTvStaffEditCave = null;
    viewTvRestPsw.setOnClickListener(null);
    viewTvRestPsw = null;
    viewTvStaffType.setOnClickListener(null);
    viewTvStaffType = null;
    viewIvToRightStaff.setOnClickListener(null);
    viewIvToRightStaff = null;
    viewTvStaffAddCancle.setOnClickListener(null);
    viewTvStaffAddCancle = null;
    viewTvStaffAddSave.setOnClickListener(null);
    viewTvStaffAddSave = null;
    viewTvStaffTypeAdd.setOnClickListener(null);
    viewTvStaffTypeAdd = null;
    viewIvToRightStaffAdd.setOnClickListener(null);
    viewIvToRightStaffAdd = null;
  }
}
