/*
 * Keeps exactly one category checked. A tap on a list item clears every checked flag and then
 * marks the tapped category.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter.OnItemClickListener;

class ProductCategoryItemClickListener implements OnItemClickListener {
    final ProductCategoryDialog dialog;

    ProductCategoryItemClickListener(ProductCategoryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Clearing all flags first leaves one selection. With three categories and a tap at 1,
        // only index 1 ends checked.
        for (NormalAttrBean bean : dialog.categories) {
            bean.setCheck(false);
        }
        dialog.categories.get(position).setCheck(true);
        // A full refresh is used because any row may have lost its check.
        dialog.categoryAdapter.notifyDataSetChanged();
    }
}
