/*
 * On click, starts the factory edit screen for a result and dismisses the activity's more popup.
 */
package com.quarotro.wholesale.page.factory;

import android.content.Intent;
import android.view.View;

class OpenModifyFactoryClickListener implements View.OnClickListener {
    final FactoryActivity activity;

    OpenModifyFactoryClickListener(FactoryActivity activity) {
        this.activity = activity;
    }

    /**
     * @description 打开厂家编辑界面并关闭弹窗
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ModifyFactoryActivity.class);
        // Request code 1 keeps this return apart from the details screen, which uses 0.
        activity.startActivityForResult(intent, 1);
        activity.morePopup.dismiss();
    }
}
