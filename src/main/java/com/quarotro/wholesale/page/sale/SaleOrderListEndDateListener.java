/*
 * Date-picker save handler for the end date. A date before the start label is refused with a
 * toast, and a date equal to the start passes because the check is strict. Otherwise endDate and
 * its label are updated and the list refreshes.
 */
package com.quarotro.wholesale.page.sale;

import com.valnono.haide.lib_common.util.StringUtil;

import java.text.ParseException;

class SaleOrderListEndDateListener extends com.dou361.dialogui.listener.DialogUIDateTimeSaveListener {

	final SaleOrderListFragment fragment;

	SaleOrderListEndDateListener(SaleOrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSaveSelectedDate(int year, String selectedDate) {
		try {
			long selectDate = StringUtil.stringToLong(selectedDate, "yyyy-MM-dd");
			long startDate = StringUtil.stringToLong(fragment.tvStartTime.getText().toString(), "yyyy-MM-dd");
			if (selectDate < startDate) {
				fragment.showCustomToast("截止日期不能早于开始日期");
				return;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		fragment.endDate = selectedDate;
		fragment.tvEndTime.setText(fragment.endDate);
		fragment.onRefresh();
	}
}
