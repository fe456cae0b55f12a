package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.adapter.StockPdSelectLeftAdapter;
import com.quarotro.wholesale.bean.ProductFliterEntity;

/**
 * A filter group picked on the left: it alone is highlighted and its values fill the right list.
 */
class LeftCategoryClickListener implements StockPdSelectLeftAdapter.OnLeftItemClickListener {
    final StockPdOrderFragment fragment;

    LeftCategoryClickListener(StockPdOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ProductFliterEntity item) {
        for (ProductFliterEntity entity : fragment.productFilters) {
            entity.setChecked(false);
        }
        item.setChecked(true);
        fragment.leftAdapter.notifyDataSetChanged();
        fragment.setupRightFilter(item.getVoList());
    }
}
