/*
 * Connects FacOrderFragment's view fields to the inflated layout by view id, and sends clicks on
 * the search, clean and type-selector views to one click listener that holds the fragment. unbind
 * reverses this by clearing the fields and listeners, and it can run only once per binding.
 */
package com.quarotro.wholesale.page.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class FacOrderFragment_ViewBinding implements Unbinder {
    private FacOrderFragment target;
    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View linFacTypeView;
    private View tvSearchView;
    private View tvCleanView;

    public FacOrderFragment_ViewBinding(final FacOrderFragment target, View source) {
        this.target = target;

        View view;
        // A missing view or one of the wrong type makes the lookup throw an exception naming the
        // field, so the layout must contain every id used here.
        target.etFactory = Utils.findRequiredViewAsType(source, R.id.et_factory, "field 'etFactory'", EditText.class);
        target.tvKhPriceType = Utils.findRequiredViewAsType(source, R.id.tv_kh_price_type, "field 'tvKhPriceType'", TextView.class);
        target.ivToRight = Utils.findRequiredViewAsType(source, R.id.iv_to_right, "field 'ivToRight'", ImageView.class);
        // One lookup serves both the field and the click target, and the view is then cast to
        // TextView for the field.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClicks'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new FacOrderClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onClicks'");
        target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
        tvCleanView = view;
        view.setOnClickListener(new FacOrderClickListener(this, target));
        target.factoryList = Utils.findRequiredViewAsType(source, R.id.factory_list, "field 'factoryList'", RefreshRecyclerView.class);
        target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
        target.tvFactorySort = Utils.findRequiredViewAsType(source, R.id.tv_factory_sort, "field 'tvFactorySort'", TextView.class);
        target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
        target.tvFactoryNum = Utils.findRequiredViewAsType(source, R.id.tv_factory_num, "field 'tvFactoryNum'", TextView.class);
        target.tvFactoryYukuanHj = Utils.findRequiredViewAsType(source, R.id.tv_factory_yukuan_hj, "field 'tvFactoryYukuanHj'", TextView.class);
        target.tvFactoryQiankuanHj = Utils.findRequiredViewAsType(source, R.id.tv_factory_qiankuan_hj, "field 'tvFactoryQiankuanHj'", TextView.class);
        target.linFacBottom = Utils.findRequiredViewAsType(source, R.id.lin_fac_bottom, "field 'linFacBottom'", LinearLayout.class);
        target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
        // The type selector is only a click target and fills no field on the fragment.
        view = Utils.findRequiredView(source, R.id.lin_fac_type, "method 'onClicks'");
        linFacTypeView = view;
        view.setOnClickListener(new FacOrderClickListener(this, target));
    }

    @Override
    public void unbind() {
        FacOrderFragment target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etFactory = null;
        target.tvKhPriceType = null;
        target.ivToRight = null;
        target.tvSearch = null;
        target.tvClean = null;
        target.factoryList = null;
        target.swiperefresh = null;
        target.tvFactorySort = null;
        target.tvHeji = null;
        target.tvFactoryNum = null;
        target.tvFactoryYukuanHj = null;
        target.tvFactoryQiankuanHj = null;
        target.linFacBottom = null;
        target.notAnyRecord = null;
        target.checkBox = null;

        // Clearing the listeners drops their references to the fragment and to this binding.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        tvCleanView.setOnClickListener(null);
        tvCleanView = null;
        linFacTypeView.setOnClickListener(null);
        linFacTypeView = null;
    }
}
