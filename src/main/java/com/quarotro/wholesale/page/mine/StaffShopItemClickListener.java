/*
 * Applies a store chosen in the store popup. It records the store's merchant id in the activity,
 * shows the store name, marks the row as selected, reloads the first staff page and closes the
 * popup.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;

import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class StaffShopItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final StaffManagementActivity activity;

    StaffShopItemClickListener(StaffManagementActivity staffManagementActivity) {
        this.activity = staffManagementActivity;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // position indexes the activity's shopSearchList directly.
        ShopSearchBean shopBean = (ShopSearchBean) this.activity.shopSearchList.get(position);
        this.activity.merchantId = shopBean.getMerchantId();
        this.activity.tvStoreName.setText(shopBean.getStoreName());
        this.activity.shopSearchAdapter.setSelectedPosition(position);
        // merchantId is updated before the reload starts, and the popup is closed only after that.
        this.activity.reloadFirstPage();
        this.activity.storePopup.dismiss();
    }
}
