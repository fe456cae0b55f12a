/*
 * Connects the seven view fields of FactoryPzDetialFragment to the inflated layout and releases
 * them again. The constructor assigns each field from Utils.b with a view id, a field description
 * and the expected class. unbind sets the same seven fields to null and drops the target, so it
 * can be called only once.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class FactoryPzDetialFragment_ViewBinding implements Unbinder {
    private FactoryPzDetialFragment target;

    public FactoryPzDetialFragment_ViewBinding(FactoryPzDetialFragment target, View source) {
        this.target = target;

        target.notAnyRecord = Utils.b(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
        target.titleBar = Utils.b(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvFlactDetialTotal = Utils.b(source, R.id.tv_flact_detial_total, "field 'tvFlactDetialTotal'", TextView.class);
        target.tvFlactDetialPeople = Utils.b(source, R.id.tv_flact_detial_people, "field 'tvFlactDetialPeople'", TextView.class);
        target.tvFlactDetialPeopleTime = Utils.b(source, R.id.tv_flact_detial_people_time, "field 'tvFlactDetialPeopleTime'", TextView.class);
        target.tvFlactDetialEdit = Utils.b(source, R.id.tv_flact_detial_edit, "field 'tvFlactDetialEdit'", TextView.class);
        target.recyclerViewFlactDetial = Utils.b(source, R.id.recycler_view_flact_detial, "field 'recyclerViewFlactDetial'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FactoryPzDetialFragment target = this.target;
        // On a second call target is already null, so an IllegalStateException is thrown instead
        // of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the check above trips on any later call.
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
