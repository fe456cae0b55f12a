/*
 * Glide-backed ImageEngine for the picture selector, kept as one shared instance. Each method
 * starts a Glide request from the given context and differs in decoding and sizing. GIFs load as
 * animated GIFs. Folder covers and long images decode to bitmaps handed to RoundedImageTarget or
 * BitmapImageTarget. Grid and preview images load as drawables with a cross-fade.
 */
package com.quarotro.wholesale.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.quarotro.wholesale.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * @describe Glide加载引擎
 */

public class GlideImageEngine implements ImageEngine {

    private static GlideImageEngine instance;

    private GlideImageEngine() {
    }

    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载GIF图片
     */
    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * 加载相册目录
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder);
        // override(180, 180) combined with sizeMultiplier(0.5f) decodes covers at about 90×90
        // pixels before RoundedImageTarget receives them.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .apply(options)
                .into(new RoundedImageTarget(this, imageView, context, imageView));
    }

    /**
     * 加载图片列表图片
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        DrawableCrossFadeFactory.Builder builder = new DrawableCrossFadeFactory.Builder();
        // With cross-fade enabled, the placeholder fades out while the image fades in, instead of
        // staying visible under images with transparent areas.
        builder.setCrossFadeEnabled(true);
        DrawableCrossFadeFactory factory = builder.build();
        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        DrawableCrossFadeFactory.Builder builder = new DrawableCrossFadeFactory.Builder();
        builder.setCrossFadeEnabled(true);
        DrawableCrossFadeFactory factory = builder.build();
        // No override is set here, so Glide sizes the image to the ImageView's measured size.
        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .into(imageView);
    }

    /**
     * 加载图片，支持长图显示
     */
    @Override
    public void loadImage(Context context, String url, final ImageView imageView, SubsamplingScaleImageView longImageView) {
        // asBitmap makes this a Bitmap request, so BitmapImageTarget has to accept a Bitmap; the
        // long-image view is passed to it along with the ImageView.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new BitmapImageTarget(this, imageView, longImageView, imageView));
    }

}
