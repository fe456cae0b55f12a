/*
 * Applies a shop picked from the store popup list: it records the shop's merchant id and name on
 * the activity, moves the highlight, queries the records again and closes the popup.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

/**
 * 商铺弹出窗口监听实现
 */

class ClerkSalesShopSelectListener implements BaseRecyclerAdapter.OnItemClickListener {
    final ClerkSalesActivity activity;

    ClerkSalesShopSelectListener(ClerkSalesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View convertView, int position) {
        // The position indexes activity.shopList, so the adapter must be showing that same list in
        // the same order.
        ShopSearchBean bean = activity.shopList.get(position);
        activity.merchantId = bean.getMerchantId();
        activity.tvStoreName.setText(bean.getStoreName());
        activity.shopAdapter.setSelectedPosition(position);
        activity.queryRecords();
        activity.storePopup.dismiss();
    }
}
