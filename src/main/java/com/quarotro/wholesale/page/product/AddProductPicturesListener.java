/*
 * Copies the picture dialog's list and chosen index into the activity and loads that picture into
 * the product photo with Glide, showing errors as a toast.
 */
package com.quarotro.wholesale.page.product;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.page.product.dialog.SelectMultiplePicturesDialog;

import java.util.List;

class AddProductPicturesListener implements SelectMultiplePicturesDialog.PictureResultListener {
  final AddProductActivity activity;

  AddProductPicturesListener(AddProductActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSaved(List<String> list, int index) {
    activity.imgUrls.clear();
    activity.imgUrls.addAll(list);
    activity.imgIndex=index;
    // An empty list or an index past the end shows the placeholder image instead.
    if (activity.imgUrls.size()>0&&activity.imgUrls.size()>activity.imgIndex){
      String url=activity.imgUrls.get(activity.imgIndex);
      // Only the part before the first comma is loaded, so "a.jpg,b.jpg" loads "a.jpg".
      if (url.contains(",")){
        url=url.substring(0,url.indexOf(","));
      }
      Glide
          .with(activity.context)
          .load(url)
          .placeholder(R.mipmap.ic_prod_photo2)
          .into(activity.ivProdPhoto);
    }else {
      Glide
          .with(activity.context)
          .load(R.mipmap.ic_prod_photo2)
          .into(activity.ivProdPhoto);
    }
  }

  @Override
  public void onError(String message) {
    activity.showCustomToast(message);
  }
}
