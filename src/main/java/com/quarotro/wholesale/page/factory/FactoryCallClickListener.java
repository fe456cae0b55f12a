/*
 * Handles a tap on a child view of a factory list row by looking up that row's record and, when it
 * has a mobile number, showing a dialog to call it.
 */
package com.quarotro.wholesale.page.factory;

import android.text.TextUtils;
import android.view.View;

import com.quarotro.wholesale.bean.FactoryAccountEntity;
import com.quarotro.wholesale.page.account.call.CallDialogFragment;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class FactoryCallClickListener implements BaseRecyclerAdapter.OnItemChildClickListener {
    final FactoryActivity activity;
    FactoryCallClickListener(FactoryActivity activity) {
        this.activity = activity;
    }

    /**
     * @description 点击对应行的电话号码
     */
    @Override
    public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
        // position indexes factoryRecords directly, so the adapter's rows must match that list one
        // to one.
        FactoryAccountEntity.RecordsBean record = activity.factoryRecords.get(position);
        String phone = record.getMobile();
        // Both a null and an empty number skip the dialog, since TextUtils.isEmpty treats them
        // alike.
        if (!TextUtils.isEmpty(phone)) {
            //弹出拨号对话框
            final CallDialogFragment callDialog = CallDialogFragment.newInstance();
            callDialog.setPhone(phone);
            // Shown through the activity's support fragment manager under the tag callDialog.
            callDialog.show(activity.getSupportFragmentManager(), "callDialog");
        }
    }
}
