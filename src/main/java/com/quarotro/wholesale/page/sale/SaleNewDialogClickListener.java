/*
 * Handles button clicks inside a dialog for SaleNewFragment. The confirm button only hides the
 * soft keyboard and leaves the dialog open. The cancel button hides the keyboard and then
 * dismisses the dialog. Clicks on any other id are ignored.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

class SaleNewDialogClickListener implements DialogUtils.DialogViewBindListener {
	final SaleNewFragment fragment;

	SaleNewDialogClickListener(SaleNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDialogViewBind(BindViewHolder holder, View view, TDialog dialog) {
		switch (view.getId()) {
			case R.id.beta_confirm_button:
				fragment.hideKeyboard(dialog.getDialog());
				break;
			case R.id.beta_cancel_button:
				fragment.hideKeyboard(dialog.getDialog());
				dialog.dismiss();
				break;
		}
	}
}
