/*
 * ButterKnife binding for the sharing dialog: it finds the confirm view, checkbox and tips text
 * and attaches a SharingClickListener to the confirm view. unbind clears the fields and removes
 * that listener.
 */
package com.quarotro.wholesale.page.mine.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SharingSettingsDialog_ViewBinding implements Unbinder {
    private SharingSettingsDialog target;

    private View determineView;

    public SharingSettingsDialog_ViewBinding(SharingSettingsDialog target, View source) {
        this.target = target;

        View view;
        // Looks up the view once for both the field and the click handler, and keeps it in
        // determineView so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onClicks'");
        target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
        determineView = view;
        view.setOnClickListener(new SharingClickListener(this, target));
        target.cbSharedGoods = Utils.findRequiredViewAsType(source, R.id.cb_shared_goods, "field 'cbSharedGoods'", CheckBox.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @Override
    public void unbind() {
        SharingSettingsDialog target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDetermine = null;
        target.cbSharedGoods = null;
        target.tvTips = null;

        determineView.setOnClickListener(null);
        determineView = null;
    }
}
