/*
 * Receives the picture dialog's result for ModifyProductActivity. It copies the URLs and main
 * index into the activity, then has Glide load the main image into the product photo view, falling
 * back to the placeholder drawable. Errors become a toast.
 */
package com.quarotro.wholesale.page.product;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.page.product.dialog.SelectMultiplePicturesDialog;

import java.util.List;

class ProductPhotoPickerCallback implements SelectMultiplePicturesDialog.PictureResultListener {

	final ModifyProductActivity activity;

	ProductPhotoPickerCallback(ModifyProductActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onSaved(List<String> imageUrls, int mainImageIndex) {

		activity.imageUrls.clear();
		activity.imageUrls.addAll(imageUrls);
		activity.mainImageIndex = mainImageIndex;

		RequestBuilder<Drawable> requestBuilder;
		// The index must lie inside the list; with 3 URLs, index 3 shows the placeholder instead.
		if (activity.imageUrls.size() > 0 && activity.imageUrls.size() > activity.mainImageIndex) {
			String imageUrl = activity.imageUrls.get(activity.mainImageIndex);

			// only the first entry of a comma separated value is shown
			if (imageUrl.contains(",")) {
				imageUrl = imageUrl.substring(0, imageUrl.indexOf(","));
			}

			requestBuilder = (RequestBuilder<Drawable>) Glide.with(activity.context)
					.load(imageUrl)
					.placeholder(R.mipmap.ic_prod_photo2);
		} else {
			requestBuilder = Glide.with(activity.context)
					.load(Integer.valueOf(R.mipmap.ic_prod_photo2));
		}

		// Either request ends up in ivProdPhoto, which replaces whatever the view showed before.
		requestBuilder.into(activity.ivProdPhoto);
	}

	@Override
	public void onError(String error) {

		activity.showCustomToast(error);
	}
}
