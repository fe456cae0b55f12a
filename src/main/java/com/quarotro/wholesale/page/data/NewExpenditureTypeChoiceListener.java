/*
 * Confirm handler for deleting an expense category. It looks up the category at the position
 * captured at construction, asks the presenter to delete it by id, then closes the dialog.
 */
package com.quarotro.wholesale.page.data;

import android.content.DialogInterface;

import com.quarotro.wholesale.bean.ExpendTypeBean;

class NewExpenditureTypeChoiceListener implements DialogInterface.OnClickListener {
    final NewExpenditureActivity activity;

    final int position;

    NewExpenditureTypeChoiceListener(NewExpenditureActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Uses the stored position, not the dialog's index i.
        ExpendTypeBean bean = activity.expendTypes.get(position);
        activity.presenter.deleteExpendType(activity.context, bean.getExpendAttrId());
        dialogInterface.dismiss();
    }
}
