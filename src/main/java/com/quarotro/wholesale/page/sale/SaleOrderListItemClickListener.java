/*
 * Opens the order detail screen for a tapped list row. The record is stored under "KEY_ORDER_INFO"
 * in a new Bundle and passed to SaleOrderDetialFragment.createWithArguments, and the resulting
 * fragment is pushed through fragment.start.
 */
package com.quarotro.wholesale.page.sale;

import android.os.Bundle;

import com.quarotro.wholesale.adapter.SalesOrderListAdapter.SaleOrderItemClickListener;
import com.quarotro.wholesale.bean.SaleOrderEntity;

class SaleOrderListItemClickListener implements SaleOrderItemClickListener {
	final SaleOrderListFragment fragment;

	SaleOrderListItemClickListener(SaleOrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(SaleOrderEntity.RecordsBean record) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("KEY_ORDER_INFO", record);
		fragment.start(SaleOrderDetialFragment.createWithArguments(bundle));
	}
}
