/*
 * Opens an image preview for a stock record when its image child view is tapped, passing that
 * record's image list to the fragment's previewImages.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import com.quarotro.wholesale.bean.StockListEntity;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

import java.util.List;

class StockNewImageClickListener implements BaseRecyclerAdapter.OnItemChildClickListener{
    final StockNewFragment fragment;

    StockNewImageClickListener(StockNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
        // position indexes fragment.stockRecords, so it must match the adapter's row order.
        StockListEntity.RecordsBean recordsBean = fragment.stockRecords.get(position);
        List<String> strings = recordsBean.getImgList();
        fragment.previewImages(strings);
    }
}
