/*
 * Gives a GridLayoutManager the column span of each item in CodeSalesActivity's screen adapter.
 * Items whose view type equals the product_attrs_child_item layout id take one cell, and every
 * other type spans the activity's full spanCount.
 */
package com.quarotro.wholesale.page.data;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quarotro.wholesale.R;

class CodeSalesSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final CodeSalesActivity salesActivity;

    CodeSalesSpanSizeLookup(CodeSalesActivity codeSalesActivity) {
        this.salesActivity = codeSalesActivity;
    }

    @Override
    public int getSpanSize(int position) {
        if (salesActivity.screenAdapter.getItemViewType(position) == R.layout.product_attrs_child_item){
            return 1;
        }
        return salesActivity.spanCount;
    }
}
