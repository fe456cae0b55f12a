/*
 * Sizes grid cells for the filter list: rows using the child item layout take one span each, and
 * every other row takes activity.spanCount spans, filling a whole grid row.
 */
package com.quarotro.wholesale.page.sale;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quarotro.wholesale.R;

class ShortageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ShortageListActivity activity;

    ShortageSpanSizeLookup(ShortageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // 如果屏幕选项属性是子项，一个子项占一个位置；否则占多个位置
        return activity.screenAdapter.getItemViewType(position) == R.layout.product_attrs_child_item ? 1 : activity.spanCount;
    }
}
