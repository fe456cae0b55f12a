/*
 * Connects the pending purchase list's title bar to PurchasePendListFragment. The left button
 * calls goBack, the right button calls confirmSelection, and tapping the title does nothing.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;

/**
 * 待进货列表标题栏监听器
 */
class PendListTitleBarListener implements OnTitleBarListener {
	final PurchasePendListFragment fragment;

	PendListTitleBarListener(PurchasePendListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLeftClick(View v) {
		fragment.goBack();
	}

	@Override
	public void onTitleClick(View v) {
	}

	@Override
	public void onRightClick(View v) {
		fragment.confirmSelection();
	}
}
