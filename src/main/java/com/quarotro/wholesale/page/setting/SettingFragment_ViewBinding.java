/*
 * Connects SettingFragment's seven view fields to their ids in the inflated layout and releases
 * them on unbind, which may run only once.
 */
package com.quarotro.wholesale.page.setting;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;

    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is missing or the view has another
        // type, so the layout must contain all seven ids.
        target.rbSettingAll = Utils.findRequiredViewAsType(source, R.id.rb_setting_all, "field 'rbSettingAll'", RadioButton.class);
        target.rbSettingStorer = Utils.findRequiredViewAsType(source, R.id.rb_setting_storer, "field 'rbSettingStorer'", RadioButton.class);
        target.rbSettingShoper = Utils.findRequiredViewAsType(source, R.id.rb_setting_shoper, "field 'rbSettingShoper'", RadioButton.class);
        target.rbAccount = Utils.findRequiredViewAsType(source, R.id.rb_account, "field 'rbAccount'", RadioGroup.class);
        // bodyVp is filled from id body_vp_setting. It is the only field whose id carries an extra
        // suffix.
        target.bodyVp = Utils.findRequiredViewAsType(source, R.id.body_vp_setting, "field 'bodyVp'", ViewPager.class);
        target.tvBottomNotice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_notice, "field 'tvBottomNotice'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nulling target first makes a second unbind throw. The fields are then nulled so the
        // fragment keeps no views afterwards.
        SettingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rbSettingAll = null;
        target.rbSettingStorer = null;
        target.rbSettingShoper = null;
        target.rbAccount = null;
        target.bodyVp = null;
        target.tvBottomNotice = null;
        target.tvStoreName = null;
    }
}
