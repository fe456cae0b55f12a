package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class AttrsItemLongClickListener implements BaseRecyclerAdapter.ItemLongClickListener {
  final ModifyProductAttrsDialog dialog;

  AttrsItemLongClickListener(ModifyProductAttrsDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onItemLongClick(View view, int position) {
    // A long press hands the pressed position to deleteChild instead of changing the item
    // directly.
    dialog.deleteChild(position);
  }
}
