/*
 * Looks up the header row's name label, input field and add container for an AttrsParentHolder,
 * and nulls them on unbind.
 */
package com.quarotro.wholesale.page.product.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class AttrsParentHolder_ViewBinding implements Unbinder {
    private AttrsParentHolder target;

    @UiThread
    public AttrsParentHolder_ViewBinding(AttrsParentHolder target, View source) {
        this.target = target;
        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // another type, so the row layout must contain all three views with matching types.
        target.tv_attr_parent = Utils.findRequiredViewAsType(source, R.id.tv_attr_parent, "field 'tv_attr_parent'", TextView.class);
        target.et_prod_attr = Utils.findRequiredViewAsType(source, R.id.et_prod_attr, "field 'et_prod_attr'", EditText.class);
        target.lin_add_attr = Utils.findRequiredViewAsType(source, R.id.lin_add_attr, "field 'lin_add_attr'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AttrsParentHolder target = this.target;
        // The target is nulled right after this check, so any unbind call after the first trips
        // it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_attr_parent = null;
        target.et_prod_attr = null;
        target.lin_add_attr = null;
    }
}
