/*
 * Runnable that sets both the start and end date to today as yyyy-MM-dd, using the device's
 * default time zone. It writes the fields and the labels before calling requestOrders, so both are
 * set when that call starts.
 */
package com.quarotro.wholesale.page.sale;

import java.text.SimpleDateFormat;
import java.util.Date;

class SaleOrderListDateInitTask implements Runnable {
	final SaleOrderListFragment fragment;

	SaleOrderListDateInitTask(SaleOrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date day = new Date(System.currentTimeMillis());
		fragment.startDate = format.format(day);
		fragment.endDate = format.format(day);
		fragment.tvStartTime.setText(fragment.startDate);
		fragment.tvEndTime.setText(fragment.endDate);
		fragment.requestOrders();
	}
}
