/*
 * Connects AddFactoryFragment's view fields to its inflated layout and later disconnects them. The
 * constructor keeps the target and assigns each of the six fields from Utils.b, called with the
 * root view, a layout id, a field label and the expected class. unbind nulls the same six fields
 * and drops the target reference.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class AddFactoryFragment_ViewBinding implements Unbinder {
    private AddFactoryFragment target;

    public AddFactoryFragment_ViewBinding(AddFactoryFragment target, View source) {
        this.target = target;

        target.titleBar = Utils.b(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.etFactoryName = Utils.b(source, R.id.et_factory_name, "field 'etFactoryName'", ClearEditText.class);
        target.tvNameLable = Utils.b(source, R.id.tv_name_lable, "field 'tvNameLable'", TextView.class);
        target.etFactoryMobile = Utils.b(source, R.id.et_factory_mobile, "field 'etFactoryMobile'", ClearEditText.class);
        target.etFactoryAddress = Utils.b(source, R.id.et_factory_address, "field 'etFactoryAddress'", ClearEditText.class);
        target.etFactoryMark = Utils.b(source, R.id.et_factory_mark, "field 'etFactoryMark'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        AddFactoryFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException, so each
        // binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etFactoryName = null;
        target.tvNameLable = null;
        target.etFactoryMobile = null;
        target.etFactoryAddress = null;
        target.etFactoryMark = null;
    }
}
