/*
 * Opens StockDetailsActivity for a tapped stock row. It passes the row's product id, main image,
 * image list and the fragment's current shopId in a Bundle stored under the "bundle" extra.
 */
package com.quarotro.wholesale.page.stock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quarotro.wholesale.bean.StockListEntity;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

import java.util.ArrayList;

class StockListItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final StockNewFragment fragment;

    StockListItemClickListener(StockNewFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(View itemView, int position) {
        Intent intent = new Intent(this.fragment.getActivity(), StockDetailsActivity.class);
        Bundle bundle = new Bundle();
        // position indexes stockRecords directly. That is the list handed to StockAdapter, so row
        // order and list order must stay the same.
        StockListEntity.RecordsBean record = (StockListEntity.RecordsBean)this.fragment.stockRecords.get(position);
        bundle.putString("productId", record.getProductId());
        bundle.putString("img", record.getImg());
        bundle.putStringArrayList("imgList", (ArrayList)record.getImgList());
        // The "merchantId" key carries shopId, which is 0 after filters are applied with no shop
        // option checked.
        bundle.putLong("merchantId", this.fragment.shopId);
        intent.putExtra("bundle", bundle);
        this.fragment.startActivity(intent);
    }

}
