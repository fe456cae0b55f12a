package com.quarotro.wholesale.page.stock;

import android.view.View;

import com.quarotro.wholesale.decoration.StickyHeadContainer;

/**
 * The sticky header carries the image URL of the product it shows.
 */
class NoticeHeadDataCallback implements StickyHeadContainer.DataCallback {
    final StockZlFragment fragment;

    NoticeHeadDataCallback(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindData(View head, String bannerUrl) {
        head.setTag(bannerUrl);
    }

    @Override
    public void setCurrentPostion(int position, int groupId) {
    }
}
