/*
 * Click handler that copies the product list's current filter and sort values from ProductActivity
 * into a Bundle, then opens ProductBatchActivity for a result with request code 1 and closes the
 * activity's more popup.
 */
package com.quarotro.wholesale.page.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

class BatchNavigateClickListener implements View.OnClickListener {

    final ProductActivity activity;

    BatchNavigateClickListener(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("productName", activity.productNo);
        bundle.putString("providerId", activity.providerId);
        bundle.putString("order", activity.sortId);
        bundle.putString("state", activity.statusId);
        bundle.putString("unitId", activity.brandId);
        // putIntegerArrayList needs an ArrayList, so selectedAttrIds must hold one at click time
        // or this cast throws ClassCastException.
        bundle.putIntegerArrayList("attrIds", (ArrayList<Integer>) activity.selectedAttrIds);
        bundle.putString("productId", activity.keyword);
        bundle.putLong("merchantId", activity.shopId);
        Intent intent = new Intent(activity, ProductBatchActivity.class);
        intent.putExtra("bundle", bundle);
        activity.startActivityForResult(intent, 1);
        activity.morePopup.dismiss();
    }
}
