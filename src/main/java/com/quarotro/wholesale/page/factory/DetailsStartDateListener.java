package com.quarotro.wholesale.page.factory;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valnono.haide.lib_common.util.DateUtil;

class DetailsStartDateListener implements DatePickerDialog.OnDateSetListener {
    final FactoryDetailsActivity activity;
    DetailsStartDateListener(FactoryDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * @description 选择新的开始日期后 查询对应的数据
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker month is zero-based, hence +1. There is no zero padding, so month 0 and day 5
        // give "-1-5" after the year. A refused date is not kept.
        String startDate = year + "-" + (month + 1) + "-" + dayOfMonth;
        //判断开始日期是否不晚于截止日期
        int cmp = DateUtil.compareDay(startDate, activity.tvEndDate.getText().toString());
        // Equal days are accepted. The bound is the end label's text, not the endDate field.
        if (cmp <= 0) {
            activity.startDate = startDate;
            activity.tvStartDate.setText(activity.startDate);
            activity.refreshRecords();
        } else {
            activity.showCustomToast("开始日期不能晚于截止日期");
        }
    }
}
