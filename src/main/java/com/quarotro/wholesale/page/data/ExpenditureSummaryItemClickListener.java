/*
 * Applies a store picked from the expenditure summary's store list: stores its merchant id and
 * name on the activity, highlights the row, calls redirectToStartActivity and closes the popup.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class ExpenditureSummaryItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
          final ExpenditureSummaryActivity activity;

          ExpenditureSummaryItemClickListener(ExpenditureSummaryActivity activity) {
            this.activity = activity;
          }

          @Override
          public void onItemClick(View view, int position) {
            // position is used as an index into activity.shopList, so that list must hold the same
            // rows, in the same order, as shopAdapter.
            ShopSearchBean shopSearchBean = activity.shopList.get(position);
            activity.merchantId = shopSearchBean.getMerchantId();
            activity.tvStoreName.setText(shopSearchBean.getStoreName());
            // The selection is recorded before redirectToStartActivity runs, and storePopup is
            // dismissed last.
            activity.shopAdapter.setSelectedPosition(position);
            activity.redirectToStartActivity();
            activity.storePopup.dismiss();
          }
        }
