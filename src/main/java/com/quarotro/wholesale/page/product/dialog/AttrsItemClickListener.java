/*
 * Forwards a tap on an attribute grid item to ModifyProductAttrsDialog.toggleCheck, passing the
 * adapter position unchanged.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class AttrsItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
  final ModifyProductAttrsDialog dialog;

  AttrsItemClickListener(ModifyProductAttrsDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(View view, int position) {
    dialog.toggleCheck(position);
  }
}
