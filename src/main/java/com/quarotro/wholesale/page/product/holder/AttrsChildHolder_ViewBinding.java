/*
 * Finds the mCbSub checkbox in a row view for an AttrsChildHolder and clears it again on unbind. A
 * second unbind throws IllegalStateException because the target is already null.
 */
package com.quarotro.wholesale.page.product.holder;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class AttrsChildHolder_ViewBinding implements Unbinder {
    private AttrsChildHolder target;

    @UiThread
    public AttrsChildHolder_ViewBinding(AttrsChildHolder target, View source) {
        this.target = target;
        // Fails with an exception if the id is missing or is not a CheckBox.
        target.mCbSub = Utils.findRequiredViewAsType(source, R.id.mCbSub, "field 'mCbSub'", CheckBox.class);
    }

    @Override
    public void unbind() {
        AttrsChildHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mCbSub = null;
    }
}
