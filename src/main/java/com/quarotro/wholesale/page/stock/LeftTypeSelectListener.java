package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.adapter.StockPdSelectLeftAdapter;
import com.quarotro.wholesale.bean.ProductFliterEntity;

/**
 * A filter group picked on the left of the category dialog: it alone is highlighted and its
 * values fill the right list.
 */
class LeftTypeSelectListener implements StockPdSelectLeftAdapter.OnLeftItemClickListener {
    final StockAddPdFragment fragment;

    LeftTypeSelectListener(StockAddPdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ProductFliterEntity item) {
        for (ProductFliterEntity entity : fragment.filterList) {
            entity.setChecked(false);
        }
        item.setChecked(true);
        fragment.leftAdapter.notifyDataSetChanged();
        fragment.initRightList(item.getVoList());
    }
}
