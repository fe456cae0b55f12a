/*
 * Glide target that paints each loaded bitmap into a new ARGB_8888 bitmap of the same size, with
 * corners rounded by 8dp, and sets that copy on the imageView field.
 */
package com.quarotro.wholesale.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Shows a loaded album cover with rounded corners (8dp).
 */
final class RoundedImageTarget extends BitmapImageViewTarget {
    final GlideImageEngine engine;
    final Context context;
    final ImageView imageView;

    RoundedImageTarget(GlideImageEngine engine, ImageView view, Context context, ImageView imageView) {
        super(view);
        this.engine = engine;
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // A null bitmap leaves whatever the view already shows.
        if (resource == null) {
            return;
        }
        // 8dp in pixels: at density 2.0 the radius is 16 px.
        float radius = 8 * context.getResources().getDisplayMetrics().density;
        Bitmap rounded = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader maps source pixels one to one, and the round rect covers the whole
        // bitmap, so only the corners end up transparent.
        paint.setShader(new BitmapShader(resource, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(rounded).drawRoundRect(new RectF(0, 0, resource.getWidth(), resource.getHeight()), radius, radius, paint);
        imageView.setImageBitmap(rounded);
    }
}
