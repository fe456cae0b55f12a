package com.quarotro.wholesale.util;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Shows a loaded preview image in the image view; the long-image view stays hidden (it has no way
 * to take a bitmap here).
 */
final class BitmapImageTarget extends BitmapImageViewTarget {
    final GlideImageEngine engine;
    final SubsamplingScaleImageView longImageView;
    final ImageView imageView;

    BitmapImageTarget(GlideImageEngine engine, ImageView view, SubsamplingScaleImageView longImageView, ImageView imageView) {
        super(view);
        this.engine = engine;
        this.longImageView = longImageView;
        this.imageView = imageView;
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource == null) {
            return;
        }
        longImageView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(resource);
    }
}
