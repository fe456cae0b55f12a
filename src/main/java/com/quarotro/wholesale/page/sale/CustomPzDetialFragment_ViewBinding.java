/*
 * ButterKnife view binding for CustomPzDetialFragment. The constructor looks up seven views by id
 * in source and writes them into the fragment's package-private fields, and unbind sets those
 * fields back to null. unbind releases the target and may run only once per binding object.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class CustomPzDetialFragment_ViewBinding implements Unbinder {
  private CustomPzDetialFragment target;

  public CustomPzDetialFragment_ViewBinding(CustomPzDetialFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type. The
    // quoted field name is used in that error.
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvFlactDetialTotal = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_total, "field 'tvFlactDetialTotal'", TextView.class);
    target.tvFlactDetialPeople = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_people, "field 'tvFlactDetialPeople'", TextView.class);
    target.tvFlactDetialPeopleTime = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_people_time, "field 'tvFlactDetialPeopleTime'", TextView.class);
    target.tvFlactDetialEdit = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_edit, "field 'tvFlactDetialEdit'", TextView.class);
    target.recyclerViewFlactDetial = Utils.findRequiredViewAsType(source, R.id.recycler_view_flact_detial, "field 'recyclerViewFlactDetial'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomPzDetialFragment target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notAnyRecord = null;
    target.titleBar = null;
    target.tvFlactDetialTotal = null;
    target.tvFlactDetialPeople = null;
    target.tvFlactDetialPeopleTime = null;
    target.tvFlactDetialEdit = null;
    target.recyclerViewFlactDetial = null;
  }
}
