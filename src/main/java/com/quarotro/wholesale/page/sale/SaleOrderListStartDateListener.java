/*
 * Date-picker save handler for the start date. A date after the end label is refused with a toast,
 * and a date equal to the end is allowed because the test is strict. Otherwise startDate and its
 * label change and onRefresh reloads the list.
 */
package com.quarotro.wholesale.page.sale;

import com.valnono.haide.lib_common.util.StringUtil;

import java.text.ParseException;

class SaleOrderListStartDateListener extends com.dou361.dialogui.listener.DialogUIDateTimeSaveListener {
	final SaleOrderListFragment fragment;

	SaleOrderListStartDateListener(SaleOrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSaveSelectedDate(int year, String selectedDate) {
		try {
			long selectDate = StringUtil.stringToLong(selectedDate, "yyyy-MM-dd");
			long endDate = StringUtil.stringToLong(fragment.tvEndTime.getText().toString(), "yyyy-MM-dd");
			if (selectDate > endDate) {
				fragment.showCustomToast("开始日期不能晚于截止日期");
				return;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		fragment.startDate = selectedDate;
		fragment.tvStartTime.setText(fragment.startDate);
		fragment.onRefresh();
	}
}
