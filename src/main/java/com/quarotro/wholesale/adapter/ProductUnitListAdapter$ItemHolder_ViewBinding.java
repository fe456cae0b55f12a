/*
 * Binds the single checkbox of a unit row into the nested holder of the unit list adapter and
 * clears it on unbind, which may run only once.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProductUnitListAdapter$ItemHolder_ViewBinding implements Unbinder {
    private ProductUnitListAdapter.ItemHolder target;

    public ProductUnitListAdapter$ItemHolder_ViewBinding(ProductUnitListAdapter.ItemHolder target, View source) {
        this.target = target;

        // The unit row layout must contain a CheckBox with id mCbSub, or binding throws when the
        // holder is created.
        target.mCbSub = Utils.findRequiredViewAsType(source, R.id.mCbSub, "field 'mCbSub'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ProductUnitListAdapter.ItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCbSub = null;
    }
}
