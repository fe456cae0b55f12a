/*
 * Wires the views of StockZlFragment's layout into the fragment's fields, attaches click listeners
 * to five views, and undoes all of it on unbind. The constructor looks up each view by resource id
 * in the source view and casts it to the field's type. The quoted string passed with each lookup
 * only labels the field or method in the error ButterKnife's Utils raises when that id is absent.
 * The five clickable views are kept in this binding's own fields so unbind can detach their
 * listeners. Construction must come before unbind, and unbind may run only once.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class StockZlFragment_ViewBinding implements Unbinder {
    private StockZlFragment target;
    /**
     * These five views are held here rather than on the fragment because unbind still needs them
     * to clear listeners after the fragment's fields are nulled.
     */
    private View viewTvSelect;
    private View viewTvStockLs;
    private View viewTvStockNotice;
    private View viewRlStockCbup;
    private View viewRlStockUp;

    public StockZlFragment_ViewBinding(final StockZlFragment target, View source) {
        this.target = target;

        // One variable is reused for all five click targets, so each view is copied into its own
        // field before the next lookup overwrites it.
        View view;
        target.etProduct = Utils.findRequiredViewAsType(source, R.id.et_product, "field 'etProduct'", EditText.class);
        target.etFactory = Utils.findRequiredViewAsType(source, R.id.et_factory, "field 'etFactory'", EditText.class);
        target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
        target.productList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productList'", RefreshRecyclerView.class);
        target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.allBottom = Utils.findRequiredViewAsType(source, R.id.all_bottom, "field 'allBottom'", LinearLayout.class);
        target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
        target.rlProdFliter = Utils.findRequiredViewAsType(source, R.id.rl_prod_fliter, "field 'rlProdFliter'", RelativeLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", MyDrawerLayout.class);
        target.checkStockUp = Utils.findRequiredViewAsType(source, R.id.check_stock_up, "field 'checkStockUp'", CheckBox.class);
        target.checkStockCbup = Utils.findRequiredViewAsType(source, R.id.check_stock_cbup, "field 'checkStockCbup'", CheckBox.class);
        target.ivStockUp = Utils.findRequiredViewAsType(source, R.id.iv_stock_up, "field 'ivStockUp'", ImageView.class);
        target.ivStockCbup = Utils.findRequiredViewAsType(source, R.id.iv_stock_cbup, "field 'ivStockCbup'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClicks'");
        viewTvSelect = view;
        // Each listener gets both this binding and the fragment, so the view holds a reference to
        // both until unbind removes the listener.
        view.setOnClickListener(new SelectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_stock_ls, "method 'onClicks'");
        viewTvStockLs = view;
        view.setOnClickListener(new StockLsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_stock_notice, "method 'onClicks'");
        viewTvStockNotice = view;
        view.setOnClickListener(new NoticeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_stock_cbup, "method 'onClicks'");
        viewRlStockCbup = view;
        view.setOnClickListener(new CbupClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_stock_up, "method 'onClicks'");
        viewRlStockUp = view;
        view.setOnClickListener(new UpClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Read into a local so the null check and the clearing below act on the same reference.
        StockZlFragment target = this.target;
        if (target == null) {
            // A second call lands here, because the first call nulls target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the views so the binding stops reaching the fragment, while the
            // fields are still nulled through the local copy.
            this.target = null;
            target.etProduct = null;
            target.etFactory = null;
            target.notAnyRecord = null;
            target.productList = null;
            target.swiperefresh = null;
            target.tvReset = null;
            target.tvSearch = null;
            target.allBottom = null;
            target.rvSelect = null;
            target.rlProdFliter = null;
            target.drawerLayout = null;
            target.checkStockUp = null;
            target.checkStockCbup = null;
            target.ivStockUp = null;
            target.ivStockCbup = null;
            // Removing each listener drops that view's hold on this binding and the fragment, and
            // then the stored view reference is released.
            this.viewTvSelect.setOnClickListener(null);
            this.viewTvSelect = null;
            this.viewTvStockLs.setOnClickListener(null);
            this.viewTvStockLs = null;
            this.viewTvStockNotice.setOnClickListener(null);
            this.viewTvStockNotice = null;
            this.viewRlStockCbup.setOnClickListener(null);
            this.viewRlStockCbup = null;
            this.viewRlStockUp.setOnClickListener(null);
            this.viewRlStockUp = null;
        }
    }

}
