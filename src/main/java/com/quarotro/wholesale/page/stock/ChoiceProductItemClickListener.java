/*
 * Opens StockDetailsActivity for a tapped product row, packing the product's id, main image, image
 * list and the activity's merchant id into one Bundle.
 */
package com.quarotro.wholesale.page.stock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

import java.util.ArrayList;

class ChoiceProductItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final ChoiceProductActivity activity;

    ChoiceProductItemClickListener(ChoiceProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, StockDetailsActivity.class);
        Bundle bundle = new Bundle();
        // position indexes activity.productData directly, so the adapter's rows must stay in the
        // same order as that list.
        ProductInfoListBean datasBean = activity.productData.get(position);
        bundle.putString("productId", datasBean.getProductId());
        bundle.putString("img", datasBean.getImg());
        // The cast needs getImgList to return an ArrayList or null; any other List type throws
        // ClassCastException.
        bundle.putStringArrayList("imgList", (ArrayList<String>) datasBean.getImgList());//传入产品Id、图片
        bundle.putLong("merchantId", activity.merchantId);
        // All four values travel inside the single extra named bundle, not as top-level intent
        // extras.
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }
}
