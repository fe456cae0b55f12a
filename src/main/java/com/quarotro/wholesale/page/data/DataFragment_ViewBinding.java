/*
 * Binds the eight views of DataFragment's layout by id into the fragment's fields and clears them
 * again on unbind. No listeners are set here, since DataFragment attaches its own in
 * bindListeners. Each lookup throws if its id is missing or the view has a different type, and
 * calling unbind twice throws IllegalStateException.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.NoScrollViewPager;

public class DataFragment_ViewBinding implements Unbinder {
    /**
     * Set to null at the start of unbind, which is how a repeated call is detected.
     */
    private DataFragment target;

    public DataFragment_ViewBinding(DataFragment target, View source) {
        this.target = target;

        target.rbDataEpitomize = Utils.findRequiredViewAsType(source, R.id.rb_data_epitomize, "field 'rbDataEpitomize'", RadioButton.class);
        target.rbDataStatistics = Utils.findRequiredViewAsType(source, R.id.rb_data_statistics, "field 'rbDataStatistics'", RadioButton.class);
        target.rbDataExpenditure = Utils.findRequiredViewAsType(source, R.id.rb_data_expenditure, "field 'rbDataExpenditure'", RadioButton.class);
        target.rbDataCollect = Utils.findRequiredViewAsType(source, R.id.rb_data_collect, "field 'rbDataCollect'", RadioButton.class);
        target.rbDara = Utils.findRequiredViewAsType(source, R.id.rb_data, "field 'rbDara'", RadioGroup.class);
        target.bodyVpData = Utils.findRequiredViewAsType(source, R.id.body_vp_data, "field 'bodyVpData'", NoScrollViewPager.class);
        target.tvBottomNotice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_notice, "field 'tvBottomNotice'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    }

    @Override
    public void unbind() {
        DataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so code running after unbind must not
        // use them.
        target.rbDataEpitomize = null;
        target.rbDataStatistics = null;
        target.rbDataExpenditure = null;
        target.rbDataCollect = null;
        target.rbDara = null;
        target.bodyVpData = null;
        target.tvBottomNotice = null;
        target.tvStoreName = null;
    }
}
