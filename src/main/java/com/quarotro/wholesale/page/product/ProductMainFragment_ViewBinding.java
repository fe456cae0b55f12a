/*
 * Looks up the product screen's two radio buttons, their radio group and the body ViewPager in a
 * given view and stores them on a ProductMainFragment, and unbind later clears those references.
 * The constructor has to run before the fragment uses these fields, and unbind may run only once
 * per binding.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProductMainFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fragment. Unbind sets it to null, which marks the binding
     * as cleared, so a second unbind throws IllegalStateException.
     */
    private ProductMainFragment target;

    @UiThread
    public ProductMainFragment_ViewBinding(ProductMainFragment target, View source) {
        this.target = target;
        target.rbProductList = Utils.findRequiredViewAsType(source, R.id.rb_product_list, "field 'rbProductList'", RadioButton.class);
        target.rbAddProduct = Utils.findRequiredViewAsType(source, R.id.rb_add_product, "field 'rbAddProduct'", RadioButton.class);
        target.rbProduct = Utils.findRequiredViewAsType(source, R.id.rb_product, "field 'rbProduct'", RadioGroup.class);
        target.bodyVp = Utils.findRequiredViewAsType(source, R.id.body_vp_product, "field 'bodyVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ProductMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rbProductList = null;
        target.rbAddProduct = null;
        target.rbProduct = null;
        target.bodyVp = null;
    }
}
