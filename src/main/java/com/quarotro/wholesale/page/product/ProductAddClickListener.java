/*
 * Handles a click in ProductActivity. If addPerm is 0, it starts AddProductActivity for a result
 * with request code 2; otherwise it shows a toast. In both cases it then dismisses morePopup.
 */
package com.quarotro.wholesale.page.product;

import android.content.Intent;
import android.view.View;

class ProductAddClickListener implements View.OnClickListener {

    final ProductActivity activity;

    ProductAddClickListener(ProductActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        if (activity.addPerm == 0) {
            Intent intent = new Intent(activity, AddProductActivity.class);
            activity.startActivityForResult(intent, 2);
        } else {
            activity.showCustomToast("您没有新增商品权限，请联系店长添加");
        }
        activity.morePopup.dismiss();
    }
}
