/*
 * Dialog button handler whose only effect is to close the dialog, whichever button was pressed.
 */
package com.quarotro.wholesale.page.data;

import android.content.DialogInterface;

class NewExpenditureDialogDismissListener implements DialogInterface.OnClickListener {
    final NewExpenditureActivity activity;

    NewExpenditureDialogDismissListener(NewExpenditureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
