/*
 * Handles a tap on a store in the customer arrears store list: the tapped row's merchant id and
 * name become the activity's current store, the row is highlighted, arrears are requested again
 * and the store popup closes.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class CustomerArrearsStoreClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final CustomerArrearsActivity activity;

    CustomerArrearsStoreClickListener(CustomerArrearsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes shopList directly, so the adapter's rows must be in shopList order.
        ShopSearchBean entity = activity.shopList.get(position);
        activity.merchantId = entity.getMerchantId();
        activity.tvStoreName.setText(entity.getStoreName());
        activity.storeAdapter.setSelectedPosition(position);
        activity.requestArrears();
        activity.storePopup.dismiss();
    }
}
