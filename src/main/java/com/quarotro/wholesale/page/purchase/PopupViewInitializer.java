/*
 * Connects the popup's three items, hold, pending list and extra fee, to their listeners when it
 * is shown. Each listener gets this initializer to reach the fragment and the popup so it can
 * dismiss it.
 */
package com.quarotro.wholesale.page.purchase;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogUtils;

class PopupViewInitializer implements DialogUtils.PopupShowListener {
	final PurchaseNewFragment fragment;

	PopupViewInitializer(PurchaseNewFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onPopupShow(com.zyyoona7.popup.EasyPopup popup) {
		popup.findViewById(R.id.tv_pend_order).setOnClickListener(new PendOrderClickListener(this, popup));
		popup.findViewById(R.id.tv_get_order).setOnClickListener(new GetOrderClickListener(this, popup));
		popup.findViewById(R.id.tv_tsfy).setOnClickListener(new ExtraFeeClickListener(this, popup));
	}
}
