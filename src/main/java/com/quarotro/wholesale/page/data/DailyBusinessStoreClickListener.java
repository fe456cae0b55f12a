/*
 * Applies a store picked from the store popup list: its merchant id and name go onto the activity,
 * the row is marked selected, the data is reloaded and the popup closes.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class DailyBusinessStoreClickListener implements BaseRecyclerAdapter.OnItemClickListener {
  final DailyBusinessActivity activity;

  DailyBusinessStoreClickListener(DailyBusinessActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    // position indexes activity.shopList directly, so that list must hold the rows the adapter
    // shows, in the same order.
    final ShopSearchBean shopSearchBean = activity.shopList.get(position);
    activity.merchantId = shopSearchBean.getMerchantId();
    activity.tvStoreName.setText(shopSearchBean.getStoreName());
    activity.storeAdapter.setSelectedPosition(position);
    activity.loadData();
    activity.storePopup.dismiss();
  }
}
