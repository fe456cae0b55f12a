/*
 * Picasso transformation that redraws each loaded bitmap with its corners rounded by a fixed 4 dp
 * radius, converted to pixels once per instance.
 */
package com.valnono.haide.lib_common.util.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;
import com.valnono.haide.lib_common.util.TransformDpiUtils;

/**
 * Picasso 圆角图片
 */
public class PicassoRoundTransform implements Transformation {
    //圆角半径 dp
    private static final int RADIUS_DP = 4;

    private final float radius;

    public PicassoRoundTransform(Context context) {
        radius = TransformDpiUtils.dip2px(context, RADIUS_DP);
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // Draws into a fresh ARGB_8888 bitmap of the same size. The source is painted through a
        // clamped BitmapShader, so filling a full-size round rect reproduces the image with
        // transparent corners.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        // Picasso expects the source to be recycled when a different bitmap is returned.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        // The pixel radius is part of the cache key, so results at different densities are cached
        // apart; an 8 px radius gives "round(8.0)".
        return "round(" + radius + ")";
    }
}
