/*
 * Applies a store picked from the store popup: the row's merchant id and name become the
 * activity's current store, the row is marked selected, and the data reloads before the popup
 * closes.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class EarlyWarningItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final EarlyWarningActivity activity;

    EarlyWarningItemClickListener(EarlyWarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes activity.shopList, so the adapter must list stores in that same order.
        ShopSearchBean bean = activity.shopList.get(position);
        activity.merchantId = bean.getMerchantId();
        activity.tvStoreName.setText(bean.getStoreName());
        activity.storeAdapter.setSelectedPosition(position);
        // merchantId is set before refreshData so the reload queries the new store.
        activity.refreshData();
        activity.storePopup.dismiss();
    }
}
