/*
 * Applies a store picked from the store popup list: stores its merchant id and name on the
 * activity, marks the row selected, reloads the summary and closes the popup.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class BusinessSummaryItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
          final BusinessSummaryActivity activity;

          BusinessSummaryItemClickListener(BusinessSummaryActivity activity) {
            this.activity = activity;
          }

          @Override
          public void onItemClick(View view, int position) {
            // position indexes activity.shopList directly, so that list has to stay in step with
            // the rows shopAdapter shows.
            ShopSearchBean shopSearchBean = activity.shopList.get(position);
            activity.merchantId = shopSearchBean.getMerchantId();
            activity.tvStoreName.setText(shopSearchBean.getStoreName());
            // merchantId, the name and the highlighted row are all updated before requestSummary
            // is called, and the popup is dismissed only after the request has been started.
            activity.shopAdapter.setSelectedPosition(position);
            activity.requestSummary();
            activity.storePopup.dismiss();
          }
        }
