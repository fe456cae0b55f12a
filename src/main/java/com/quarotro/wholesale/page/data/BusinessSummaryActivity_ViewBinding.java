/*
 * Connects a BusinessSummaryActivity to the views of its inflated layout. The constructor looks up
 * each view by resource id in the source view, stores it in the activity's fields, and attaches
 * click listeners to the back icon, the date rows, the store name and five type-selector rows.
 * Those nine clickable views are also kept in this object's own fields so unbind can detach their
 * listeners later. The constructor runs once to bind, and unbind may run only once; a second call
 * throws.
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

public class BusinessSummaryActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. Unbind sets it to null, and that null is also how a repeated unbind is
     * detected.
     */
    private BusinessSummaryActivity target;

    /**
     * These hold the raw views that carry click listeners so unbind can clear each listener. The
     * last five have no matching activity field; the binding only attaches a listener to them.
     */
    private View icProdBackView;
    private View llStartDateView;
    private View llEndDateView;
    private View tvStoreNameView;
    private View llSaleQuantityTypeView;
    private View llSaleAmountTypeView;
    private View llCollectionTypeView;
    private View llStorageQuantityTypeView;
    private View llWarehousingAmountTypeView;

    public BusinessSummaryActivity_ViewBinding(BusinessSummaryActivity target, View source) {
        this.target = target;

        // findRequiredView fails with an exception if the id is missing from the layout. The
        // quoted description names the field in that error message, so a broken layout is reported
        // at bind time.
        target.prodLine = Utils.findRequiredView(source, R.id.prod_line, "field 'prodLine'");
        View view;
        // The back icon fills an activity field and also gets a listener. findRequiredView returns
        // a plain View, so castView checks that it is an ImageView before the assignment.
        view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
        target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
        icProdBackView = view;
        // The listener is given both this binding and the activity it reports to.
        view.setOnClickListener(new BusinessSummaryBackClickListener(this, target));
        // findRequiredViewAsType does the lookup and the type check in one call. A view of the
        // wrong class in the layout therefore fails here rather than at first use.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
        target.tvSaleQuantity = Utils.findRequiredViewAsType(source, R.id.tv_sale_quantity, "field 'tvSaleQuantity'", TextView.class);
        target.tvSaleQuantityType = Utils.findRequiredViewAsType(source, R.id.tv_sale_quantity_type, "field 'tvSaleQuantityType'", TextView.class);
        target.tvSaleAmount = Utils.findRequiredViewAsType(source, R.id.tv_sale_amount, "field 'tvSaleAmount'", TextView.class);
        target.tvSaleAmountType = Utils.findRequiredViewAsType(source, R.id.tv_sale_amount_type, "field 'tvSaleAmountType'", TextView.class);
        target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
        target.tvCollectionType = Utils.findRequiredViewAsType(source, R.id.tv_collection_type, "field 'tvCollectionType'", TextView.class);
        target.tvFlatBalance = Utils.findRequiredViewAsType(source, R.id.tv_flat_balance, "field 'tvFlatBalance'", TextView.class);
        target.tvFlatOwe = Utils.findRequiredViewAsType(source, R.id.tv_flat_owe, "field 'tvFlatOwe'", TextView.class);
        target.tvCashSurplus = Utils.findRequiredViewAsType(source, R.id.tv_cash_surplus, "field 'tvCashSurplus'", TextView.class);
        target.tvCashSurplusTips = Utils.findRequiredViewAsType(source, R.id.tv_cash_surplus_tips, "field 'tvCashSurplusTips'", TextView.class);
        target.tvCashOwe = Utils.findRequiredViewAsType(source, R.id.tv_cash_owe, "field 'tvCashOwe'", TextView.class);
        target.tvCashOweTips = Utils.findRequiredViewAsType(source, R.id.tv_cash_owe_tips, "field 'tvCashOweTips'", TextView.class);
        target.tvWarehousing = Utils.findRequiredViewAsType(source, R.id.tv_warehousing, "field 'tvWarehousing'", TextView.class);
        target.tvStorageQuantity = Utils.findRequiredViewAsType(source, R.id.tv_storage_quantity, "field 'tvStorageQuantity'", TextView.class);
        target.tvStorageQuantityType = Utils.findRequiredViewAsType(source, R.id.tv_storage_quantity_type, "field 'tvStorageQuantityType'", TextView.class);
        target.tvWarehousingAmount = Utils.findRequiredViewAsType(source, R.id.tv_warehousing_amount, "field 'tvWarehousingAmount'", TextView.class);
        target.tvWarehousingAmountType = Utils.findRequiredViewAsType(source, R.id.tv_warehousing_amount_type, "field 'tvWarehousingAmountType'", TextView.class);
        target.tvExpenditure = Utils.findRequiredViewAsType(source, R.id.tv_expenditure, "field 'tvExpenditure'", TextView.class);
        target.tvTotalRevenue = Utils.findRequiredViewAsType(source, R.id.tv_total_revenue, "field 'tvTotalRevenue'", TextView.class);
        target.tvAccountAmount = Utils.findRequiredViewAsType(source, R.id.tv_account_amount, "field 'tvAccountAmount'", TextView.class);
        target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
        // The payment list is bound as a RecyclerView. Its adapter and layout manager are not set
        // by this binding.
        target.rvPayment = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'rvPayment'", RecyclerView.class);
        // The shared local view is reassigned for each clickable view. Each one must be copied
        // into its own field first, or unbind would have no reference with which to clear that
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_start_date, "field 'llStartDate' and method 'onClicks'");
        target.llStartDate = Utils.castView(view, R.id.ll_start_date, "field 'llStartDate'", LinearLayout.class);
        llStartDateView = view;
        view.setOnClickListener(new BusinessSummaryStartDateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_end_date, "field 'llEndDate' and method 'onClicks'");
        target.llEndDate = Utils.castView(view, R.id.ll_end_date, "field 'llEndDate'", LinearLayout.class);
        llEndDateView = view;
        view.setOnClickListener(new BusinessSummaryEndDateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName' and method 'onClicks'");
        target.tvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        tvStoreNameView = view;
        view.setOnClickListener(new BusinessSummaryStoreNameClickListener(this, target));
        // The five type rows are found only so listeners can be attached. No activity field
        // receives them, so unbind clears them only on this binding.
        view = Utils.findRequiredView(source, R.id.ll_sale_quantity_type, "method 'onClicks'");
        llSaleQuantityTypeView = view;
        view.setOnClickListener(new BusinessSummarySaleQuantityTypeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_sale_amount_type, "method 'onClicks'");
        llSaleAmountTypeView = view;
        view.setOnClickListener(new BusinessSummarySaleAmountTypeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_collection_type, "method 'onClicks'");
        llCollectionTypeView = view;
        view.setOnClickListener(new BusinessSummaryCollectionTypeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_storage_quantity_type, "method 'onClicks'");
        llStorageQuantityTypeView = view;
        view.setOnClickListener(new BusinessSummaryStorageQuantityTypeClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.ll_warehousing_amount_type, "method 'onClicks'");
        llWarehousingAmountTypeView = view;
        view.setOnClickListener(new BusinessSummaryWarehousingAmountTypeClickHandler(this, target));
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before any work. A second call
        // then sees null and throws instead of touching already-cleared fields.
        BusinessSummaryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every activity field set in the constructor is nulled, so the activity holds no view
        // references after unbinding.
        target.prodLine = null;
        target.icProdBack = null;
        target.tvName = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvSale = null;
        target.tvSaleQuantity = null;
        target.tvSaleQuantityType = null;
        target.tvSaleAmount = null;
        target.tvSaleAmountType = null;
        target.tvCollection = null;
        target.tvCollectionType = null;
        target.tvFlatBalance = null;
        target.tvFlatOwe = null;
        target.tvCashSurplus = null;
        target.tvCashSurplusTips = null;
        target.tvCashOwe = null;
        target.tvCashOweTips = null;
        target.tvWarehousing = null;
        target.tvStorageQuantity = null;
        target.tvStorageQuantityType = null;
        target.tvWarehousingAmount = null;
        target.tvWarehousingAmountType = null;
        target.tvExpenditure = null;
        target.tvTotalRevenue = null;
        target.tvAccountAmount = null;
        target.tvAccountBalance = null;
        target.rvPayment = null;
        target.llStartDate = null;
        target.llEndDate = null;
        target.tvStoreName = null;

        // Listeners are detached before the references are dropped. Each listener holds the
        // activity, so a listener left on a view would keep the activity reachable from the view
        // tree.
        icProdBackView.setOnClickListener(null);
        icProdBackView = null;
        llStartDateView.setOnClickListener(null);
        llStartDateView = null;
        llEndDateView.setOnClickListener(null);
        llEndDateView = null;
        tvStoreNameView.setOnClickListener(null);
        tvStoreNameView = null;
        llSaleQuantityTypeView.setOnClickListener(null);
        llSaleQuantityTypeView = null;
        llSaleAmountTypeView.setOnClickListener(null);
        llSaleAmountTypeView = null;
        llCollectionTypeView.setOnClickListener(null);
        llCollectionTypeView = null;
        llStorageQuantityTypeView.setOnClickListener(null);
        llStorageQuantityTypeView = null;
        llWarehousingAmountTypeView.setOnClickListener(null);
        llWarehousingAmountTypeView = null;
    }
}
