/*
 * Wires the supplier account detail dialog to its fragment once the dialog's view exists. It
 * stores each view in a fragment field and sets up the two date pickers, the price-type popup,
 * pull-to-refresh and both buttons, then starts the first load. Every reload goes through
 * fragment.refreshFactoryOrders. That happens after a date pick, after a pull, and once at the end
 * of binding.
 */
package com.quarotro.wholesale.page.account;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.FactoryAccountEntity;
import com.quarotro.wholesale.util.DialogUtils;
import com.quarotro.wholesale.util.DialogHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The account detail dialog of one supplier: its views become the fragment's detail fields, both
 * dates start at today; a date or state change, or a pull, reloads the detail from page 1, and
 * the first page is asked for at once.
 */
class FacOrderDetailConfirmListener implements DialogHelper.OnBindViewListener {
    final FacOrderFragment fragment;
    final SimpleDateFormat format;
    /**
     * Shared starting point: both date views first display it, and each picker opens on it.
     */
    final Date date;
    final FactoryAccountEntity.RecordsBean recordsBean;

    FacOrderDetailConfirmListener(FacOrderFragment fragment, SimpleDateFormat format, Date date,
                                  FactoryAccountEntity.RecordsBean recordsBean) {
        this.fragment = fragment;
        this.format = format;
        this.date = date;
        this.recordsBean = recordsBean;
    }

    @Override
    public void bindView(View v) {
        fragment.detailList = v.findViewById(R.id.detail_list);
        fragment.detailEmptyLayout = v.findViewById(R.id.layout_empty_notice);
        fragment.detailSummaryLayout = v.findViewById(R.id.lin_detail_summary);
        fragment.detailRefresh = v.findViewById(R.id.detail_swiperefresh);
        fragment.totalOrderCount = v.findViewById(R.id.tv_total_order_num);
        fragment.totalCountText = v.findViewById(R.id.tv_count);
        fragment.totalPriceText = v.findViewById(R.id.tv_total_price);
        fragment.flatRemainingText = v.findViewById(R.id.tv_flat_balance);
        fragment.flatOweText = v.findViewById(R.id.tv_flat_owe);
        fragment.actualPriceText = v.findViewById(R.id.tv_actual_sales);
        fragment.junctionRemainingText = v.findViewById(R.id.tv_cash_surplus);
        fragment.junctionOweText = v.findViewById(R.id.tv_cash_owe);
        fragment.cashText = v.findViewById(R.id.tv_cash);
        fragment.swipeText = v.findViewById(R.id.tv_swipe);
        fragment.transferText = v.findViewById(R.id.tv_transfer);
        fragment.weixinText = v.findViewById(R.id.tv_weixin);
        fragment.aliPayText = v.findViewById(R.id.tv_alipay);
        fragment.priceTypeText = v.findViewById(R.id.tv_price_type);
        // The fragment's own arrays are passed in, so a picked date written to slot 0 is visible
        // to the fragment without a setter.
        bindDate(v.findViewById(R.id.tv_start_date), fragment.startDateArr);
        bindDate(v.findViewById(R.id.tv_end_date), fragment.endDateArr);
        fragment.priceTypeText.setOnClickListener(view -> fragment.showPriceTypePopup());
        fragment.detailRefresh.setOnRefreshListener(() -> {
            // The pull indicator is cleared at once, before the reload starts, instead of waiting
            // for the results.
            fragment.detailRefresh.setRefreshing(false);
            fragment.refreshFactoryOrders();
        });
        // Cancel and confirm act the same here: both only close the dialog through DialogUtils.
        v.findViewById(R.id.beta_cancel_button).setOnClickListener(view -> DialogUtils.dismissDialog());
        v.findViewById(R.id.beta_confirm_button).setOnClickListener(view -> DialogUtils.dismissDialog());
        // Runs last, after every detail view above is stored in the fragment, so the first load
        // starts with the dialog fully bound.
        fragment.refreshFactoryOrders();
    }

    /** Shows today in the date view; a picked date is kept in dateArr[0] (yyyy-MM-dd). */
    private void bindDate(final TextView dateView, final String[] dateArr) {
        dateView.setText(format.format(date));
        dateView.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            // Each click starts from date, not from the last pick, so the picker always opens on
            // the initial day.
            calendar.setTime(date);
            new DatePickerDialog(view.getContext(), (picker, year, month, day) -> {
                // DatePickerDialog counts months from 0, as Calendar.set does, so month 2 stays
                // March and the format prints 03.
                calendar.set(year, month, day);
                // Setting dateArr[0] before refreshFactoryOrders means the reload already sees the
                // new date.
                dateArr[0] = format.format(calendar.getTime());
                dateView.setText(dateArr[0]);
                fragment.refreshFactoryOrders();
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
    }
}
