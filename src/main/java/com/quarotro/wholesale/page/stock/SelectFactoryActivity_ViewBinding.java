/*
 * Assigns SelectFactoryActivity's four view fields from views under the given root and attaches
 * the back arrow's click listener. The activity can read those fields only after this constructor
 * has run, and unbind reverses every step.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class SelectFactoryActivity_ViewBinding implements Unbinder {
    private SelectFactoryActivity activity;
    private View ivBackView;

    public SelectFactoryActivity_ViewBinding(SelectFactoryActivity activity, View view) {
        this.activity = activity;
        activity.edtFactory = Utils.b(view, R.id.edt_factory, "field 'edtFactory'", ClearEditText.class);
        // The back arrow is looked up once, and that single view serves as the field, the listener
        // target and ivBackView, which unbind uses to detach the listener.
        View view2 = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onClicks'");
        activity.ivBack = Utils.a(view2, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view2;
        // The listener is given both this binding and the activity.
        view2.setOnClickListener(new SelectFactoryClickListener(this,activity));
        activity.notAnyRecord = Utils.b(view, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
        activity.factoryList = Utils.b(view, R.id.factory_list, "field 'factoryList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The first call clears the fields and the listener and sets activity to null, so any
        // second call throws IllegalStateException.
        SelectFactoryActivity activity = this.activity;
        if (activity != null) {
            this.activity = null;
            activity.edtFactory = null;
            activity.ivBack = null;
            activity.notAnyRecord = null;
            activity.factoryList = null;
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
