/*
 * Sets the span size for each cell in the screening grid.
 */
package com.quarotro.wholesale.page.account;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quarotro.wholesale.R;

class AccountSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

  final AccountActivity activity;

  AccountSpanSizeLookup(AccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getSpanSize(int position) {
    // Item view types are compared with a layout id. A row using product_attrs_child_item takes 1
    // span, and every other row takes the full spanCount. With spanCount 3, children sit three to
    // a line between full-width rows.
    if (activity.screenAdapter.getItemViewType(position) == R.layout.product_attrs_child_item) {
      return 1;
    }
    return activity.spanCount;
  }
}
