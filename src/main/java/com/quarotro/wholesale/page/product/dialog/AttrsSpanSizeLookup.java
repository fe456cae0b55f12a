/*
 * Sizes grid cells for the attrs dialog: child-item views take one column and any other view type
 * spans spanCount, so with spanCount 3 three children share a row while other items fill a row
 * alone.
 */
package com.quarotro.wholesale.page.product.dialog;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quarotro.wholesale.R;

class AttrsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  final ModifyProductAttrsDialog dialog;

  AttrsSpanSizeLookup(ModifyProductAttrsDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public int getSpanSize(int position) {
    if (dialog.adapter.getItemViewType(position) == R.layout.product_attrs_child_item) {
      return 1;
    }
    return dialog.spanCount;
  }
}
