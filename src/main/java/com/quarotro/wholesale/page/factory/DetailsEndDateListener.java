package com.quarotro.wholesale.page.factory;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valnono.haide.lib_common.util.DateUtil;

class DetailsEndDateListener implements DatePickerDialog.OnDateSetListener {
    final FactoryDetailsActivity activity;
    DetailsEndDateListener(FactoryDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * @description 选择新的截止日期后,重新查询数据
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Same format as the start date: month 11 and day 3 become "-12-3" after the year. A
        // refused date is not kept, so the next request still uses the shown end date.
        String endDate = year + "-" + (month + 1) + "-" + dayOfMonth;
        //判断截止日期是否不早于开始日期
        int cpm = DateUtil.compareDay(endDate, activity.tvStartDate.getText().toString());
        // Equal days are accepted. The bound is the start label's text, not the startDate field.
        if (cpm >= 0) {
            activity.endDate = endDate;
            activity.tvEndDate.setText(activity.endDate);
            //重新查询
            activity.refreshRecords();
        } else {
            activity.showCustomToast("截止日期不能早于开始日期");
        }
    }
}
