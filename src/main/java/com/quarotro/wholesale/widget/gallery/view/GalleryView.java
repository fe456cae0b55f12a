package com.quarotro.wholesale.widget.gallery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The photo area of the product search dialog (photo_gallery_view).
 */
public class GalleryView extends FrameLayout {

    public GalleryView(Context context) {
        super(context);
    }

    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
