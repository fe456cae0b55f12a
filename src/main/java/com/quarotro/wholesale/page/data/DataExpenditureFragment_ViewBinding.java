/*
 * Connects DataExpenditureFragment to its inflated layout. The constructor finds each required
 * view by id, casts it to the field's type and stores it in the fragment, and unbind clears those
 * fields again. Four of the views also get a DebouncingOnClickListener that forwards taps to the
 * fragment's onClicks. Their View references are kept only so unbind can detach those listeners.
 * The constructor needs the inflated layout, and unbind may be called only once.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class DataExpenditureFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees null and throws IllegalStateException.
     */
    private DataExpenditureFragment target;

    /**
     * This and the next three View fields exist only so unbind can remove their click listeners.
     */
    private View viewAddType;

    private View viewDateStart;

    private View viewAccount;

    private View viewSave;

    public DataExpenditureFragment_ViewBinding(final DataExpenditureFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, naming the field and method
        // from the description string; castView throws if the view has another type.
        view = Utils.findRequiredView(source, R.id.tv_add_type, "field 'tvAddType' and method 'onClicks'");
        target.tvAddType = Utils.castView(view, R.id.tv_add_type, "field 'tvAddType'", TextView.class);
        viewAddType = view;
        // DebouncingOnClickListener suppresses a second tap arriving in quick succession, so a
        // double tap reaches onClicks once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        // The back view, the amount and remark fields, the row list and drawerLayout are only
        // looked up here and get no listener.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClicks'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onClicks'");
        target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
        viewDateStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onClicks'");
        target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
        viewAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.etTotalAmount = Utils.findRequiredViewAsType(source, R.id.et_totalAmount, "field 'etTotalAmount'", EditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.recycleAddList = Utils.findRequiredViewAsType(source, R.id.recycle_add_list, "field 'recycleAddList'", RecyclerView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DataExpenditureFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddType = null;
        target.tvBack = null;
        target.tvSave = null;
        target.tvDateStart = null;
        target.tvAccount = null;
        target.etTotalAmount = null;
        target.etRemark = null;
        target.recycleAddList = null;
        target.drawerLayout = null;

        // Listeners are detached so these views no longer keep the fragment reachable.
        viewAddType.setOnClickListener(null);
        viewAddType = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewDateStart.setOnClickListener(null);
        viewDateStart = null;
        viewAccount.setOnClickListener(null);
        viewAccount = null;
    }
}
