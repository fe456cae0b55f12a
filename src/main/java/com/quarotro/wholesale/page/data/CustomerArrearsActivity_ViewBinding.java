/*
 * Binds the arrears screen's views into a CustomerArrearsActivity, wires its click handlers, and
 * undoes both on unbind. The constructor looks up each required view under source and stores it in
 * the activity's field. For the four clickable views it also keeps the View here and attaches a
 * listener built from this binding and the target. unbind must run at most once after
 * construction: it nulls the activity's fields, detaches the listeners and drops its own
 * references, and a second call throws.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class CustomerArrearsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses the null to detect a repeated
     * call.
     */
    private CustomerArrearsActivity target;
    /**
     * Kept only so unbind can clear the click listener set on it; the same holds for the next
     * three fields.
     */
    private View edtSelectCustomersView;
    private View ivBackView;
    private View ivDeleteView;
    private View tvStoreNameView;

    public CustomerArrearsActivity_ViewBinding(CustomerArrearsActivity target, View source) {
        this.target = target;
        // Fails with an exception naming the field if the layout lacks this id, so a missing view
        // shows up at bind time rather than as a later null.
        View selectCustomers = Utils.findRequiredView(source, R.id.edt_select_customers, "field \'edtSelectCustomers\' and method \'onClicks\'");
        target.edtSelectCustomers = Utils.castView(selectCustomers, R.id.edt_select_customers, "field \'edtSelectCustomers\'", ClearEditText.class);
        this.edtSelectCustomersView = selectCustomers;
        selectCustomers.setOnClickListener(new CustomerArrearsSelectCustomersClickListener(this, target));
        View back = Utils.findRequiredView(source, R.id.iv_back, "field \'ivBack\' and method \'onClicks\'");
        target.ivBack = Utils.castView(back, R.id.iv_back, "field \'ivBack\'", ImageView.class);
        this.ivBackView = back;
        back.setOnClickListener(new CustomerArrearsBackClickListener(this, target));
        View delete = Utils.findRequiredView(source, R.id.iv_delete, "field \'ivDelete\' and method \'onClicks\'");
        target.ivDelete = Utils.castView(delete, R.id.iv_delete, "field \'ivDelete\'", ImageView.class);
        this.ivDeleteView = delete;
        delete.setOnClickListener(new CustomerArrearsDeleteClickListener(this, target));
        // These three views get no click handling, so they are looked up and cast in one call and
        // no View reference is kept for them.
        target.tvArrears = Utils.findRequiredViewAsType(source, R.id.tv_arrears, "field \'tvArrears\'", TextView.class);
        target.rvColumnar = Utils.findRequiredViewAsType(source, R.id.rv_columnar, "field \'rvColumnar\'", RecyclerView.class);
        target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field \'notAnyRecord\'", LinearLayout.class);
        View storeName = Utils.findRequiredView(source, R.id.tv_store_name, "field \'tvStoreName\' and method \'onClicks\'");
        target.tvStoreName = Utils.castView(storeName, R.id.tv_store_name, "field \'tvStoreName\'", TextView.class);
        this.tvStoreNameView = storeName;
        storeName.setOnClickListener(new CustomerArrearsStoreNameClickListener(this, target));
    }

    @Override
    public void unbind() {
        CustomerArrearsActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.edtSelectCustomers = null;
        target.ivBack = null;
        target.ivDelete = null;
        target.tvArrears = null;
        target.rvColumnar = null;
        target.notAnyRecord = null;
        target.tvStoreName = null;
        // Detaching the listeners stops later clicks from reaching the listener objects, which
        // hold the binding and the target.
        this.edtSelectCustomersView.setOnClickListener(null);
        this.edtSelectCustomersView = null;
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.ivDeleteView.setOnClickListener(null);
        this.ivDeleteView = null;
        this.tvStoreNameView.setOnClickListener(null);
        this.tvStoreNameView = null;
    }
}
