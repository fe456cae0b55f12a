/*
 * Routes taps on the picture grid: the last position of displayPictures requests permissions and
 * any other opens the preview, so with four entries position 3 requests permissions.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class PictureGridClickListener implements BaseRecyclerAdapter.OnItemClickListener {
  final SelectMultiplePicturesDialog dialog;

  PictureGridClickListener(SelectMultiplePicturesDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(View view, int position) {
    // the last item is the "add picture" entry
    if (position == dialog.displayPictures.size() - 1) {
      dialog.requestPermissions();
      return;
    }
    dialog.openPreview();
  }
}
