/*
 * Opens the factory details screen for a tapped list row, copying that row's fields and the
 * activity's merchant id into the intent as extras.
 */
package com.quarotro.wholesale.page.factory;

import android.content.Intent;
import android.view.View;

import com.quarotro.wholesale.bean.FactoryAccountEntity;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class FactoryItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final FactoryActivity activity;

    FactoryItemClickListener(FactoryActivity activity) {
        this.activity = activity;
    }

    /**
     * @description 点击厂家列表项，打开厂家详情界面
     */
    @Override
    public void onItemClick(View view, int position) {
        FactoryAccountEntity.RecordsBean record = activity.factoryRecords.get(position);
        Intent intent = new Intent(activity, FactoryDetailsActivity.class);
        // Concatenating with an empty string sends the id as a String.
        intent.putExtra("providerId", record.getProviderId() + "");
        // A missing mobile is sent as an empty string instead of null; the other extras go through
        // as they are.
        intent.putExtra("mobile", record.getMobile() != null ? record.getMobile() : "");
        intent.putExtra("providerName", record.getProviderName());
        intent.putExtra("balance", record.getBalance());
        intent.putExtra("state", record.getState());
        intent.putExtra("address", record.getAddress());
        intent.putExtra("remark", record.getRemark());
        intent.putExtra("storeName", record.getStoreName());
        intent.putExtra("merchantId", activity.merchantId);
        // Request code 0 lets the activity's result handling tell this screen apart from the edit
        // screen, which uses 1.
        activity.startActivityForResult(intent, 0);
    }
}
