/*
 * Connects FactoryPingZhangListFragment's five view fields to its inflated layout and disconnects
 * them again. The constructor stores the target and assigns each field from Utils.b, called with
 * the root view, a layout id, a field label and the expected class. unbind clears the target and
 * then nulls the same five fields.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class FactoryPingZhangListFragment_ViewBinding implements Unbinder {
    private FactoryPingZhangListFragment target;

    public FactoryPingZhangListFragment_ViewBinding(FactoryPingZhangListFragment target, View source) {
        this.target = target;

        target.notAnyRecord = Utils.b(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
        target.titleBar = Utils.b(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvFactoryName = Utils.b(source, R.id.tv_factory_name, "field 'tvFactoryName'", TextView.class);
        target.checkBoxBcp = Utils.b(source, R.id.check_box_bcp, "field 'checkBoxBcp'", CheckBox.class);
        target.factoryPzList = Utils.b(source, R.id.factory_pz_list, "field 'factoryPzList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FactoryPingZhangListFragment target = this.target;
        // Calling unbind twice throws IllegalStateException because target was already cleared by
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notAnyRecord = null;
        target.titleBar = null;
        target.tvFactoryName = null;
        target.checkBoxBcp = null;
        target.factoryPzList = null;
    }
}
