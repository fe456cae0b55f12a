/*
 * Returns the tapped product's name, id and code to the activity that opened this picker as a
 * RESULT_OK result, then closes the picker.
 */
package com.quarotro.wholesale.page.data;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class SelectProductItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final SelectProductActivity activity;

    SelectProductItemClickListener(SelectProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes activity.products directly, so that list must stay in step with the
        // adapter's rows.
        ProductInfoListBean item = activity.products.get(position);
        Intent intent = new Intent();
        intent.putExtra("productName", item.getProductName());
        // Unlike the customer picker, the id is stored with the type getProductId returns, not
        // converted to a string, so the caller must read it with the matching getter.
        intent.putExtra("productId", item.getProductId());
        intent.putExtra("productCode", item.getProductCode());
        // The result is set before finish so the caller receives it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
