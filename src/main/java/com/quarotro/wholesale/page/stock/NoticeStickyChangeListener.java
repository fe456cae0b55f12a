/*
 * Updates the warning dialog's title whenever the sticky header moves to another row, reading from
 * the fragment's noticeRows.
 */
package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.bean.StockNoticeEntity;
import com.quarotro.wholesale.decoration.StickyHeadDecoration;

/**
 * The warning list scrolled to another product: the sticky header names it.
 */
class NoticeStickyChangeListener implements StickyHeadDecoration.StickyListener {
    final StockZlFragment fragment;

    NoticeStickyChangeListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStickyChange(int position) {
        // The position indexes noticeRows directly, so that list must stay in step with the
        // adapter.
        StockNoticeEntity.RecordsBean.SkuListBean row = fragment.noticeRows.get(position);
        // Code and name are joined by a comma: code A01 and name Cup give "A01,Cup".
        fragment.tvNoticeTitle.setText(row.getProductCode() + "," + row.getProductName());
    }
}
