/*
 * Opens the modify-store screen for a tapped row of the store list, passing that row's merchant id
 * and expecting a result back.
 */
package com.quarotro.wholesale.page.mine.store;

import android.content.Intent;
import android.view.View;

import com.quarotro.wholesale.bean.StoreListBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class StoreListItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    StoreListItemClickListener(StoreListActivity activity) {
        this.activity = activity;
    }

    private final StoreListActivity activity;

    @Override
    public void onItemClick(View view, int postion) {
        // The position indexes activity.records directly, so the list must show records in the
        // same order they are stored.
        StoreListBean.Records data = activity.records.get(postion);
        Intent intent = new Intent(activity, ModifyStoreActivity.class);
        intent.putExtra("merchantId", data.getMerchantId());
        // Request code 200 keeps this result apart from the 100 used when opening the add-store
        // screen.
        activity.startActivityForResult(intent, 200);
    }
}
