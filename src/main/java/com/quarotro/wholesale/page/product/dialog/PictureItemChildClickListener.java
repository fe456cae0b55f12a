/*
 * Handles taps on child views of a picture item: the cover area marks that picture as the selected
 * one, and the remove icon deletes it from both the adapter and the pictures list while keeping
 * dialog.position on the same picture.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.luck.picture.lib.entity.LocalMedia;

class PictureItemChildClickListener implements BaseRecyclerAdapter.OnItemChildClickListener {
  final SelectMultiplePicturesDialog dialog;

  PictureItemChildClickListener(SelectMultiplePicturesDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
    switch(view.getId()) {
      case R.id.rl_cover:
      // Walks displayPictures once so only the tapped item stays checked.
      int temp = 0;
      for(LocalMedia item: dialog.displayPictures) {
        if (temp == position) {
          item.setChecked(true);
        } else {
          item.setChecked(false);
        }
        temp++;
      }
      dialog.adapter.notifyDataSetChanged();
      dialog.position = position;
      break;
      case R.id.iv_item_sign_out:
      // At nine pictures removal also appends createEmptyMedia() to the adapter; below nine only
      // the item is removed.
      if (dialog.pictures.size() == 9) {
        dialog.adapter.removeItem(position);
        dialog.pictures.remove(position);
        dialog.adapter.addData(dialog.createEmptyMedia());
        dialog.adapter.setKeepLastItem(false);
      } else {
        dialog.adapter.removeItem(position);
        dialog.pictures.remove(position);
      }
      // A removed selected picture moves selection to index 0; removing one before it shifts it
      // down, e.g. selected 3 and removed 1 gives 2.
      if (dialog.position == position && dialog.displayPictures.size() > 0) {
        dialog.position = 0;
        dialog.displayPictures.get(dialog.position).setChecked(true);
        dialog.adapter.notifyItemChanged(dialog.position);
      } else if (dialog.position > position) {
        dialog.position--;
      }
      break;
    }
  }
}
