/*
 * Opens the modify-product screen for a tapped product row when the user's update permission is 0,
 * and shows a no-permission toast otherwise.
 */
package com.quarotro.wholesale.page.product;

import android.content.Intent;
import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class ProductItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final ProductActivity activity;

    ProductItemClickListener(ProductActivity productActivity) {
        activity = productActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (activity.updatePerm == 0) {
            //是否有修改权限
            Intent intent = new Intent(activity, ModifyProductActivity.class);
            // The product id is looked up by row position in productItems and passed under
            // "product_id".
            intent.putExtra("product_id", activity.productItems.get(position).getProductId());
            // Request code 2 identifies this launch when its result comes back.
            activity.startActivityForResult(intent, 2);
        } else {
            activity.showCustomToast("您没有修改商品权限，请联系店长添加");
        }
    }
}
