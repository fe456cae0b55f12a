package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for PictureSelector's long-image view (LuckSiege PictureSelector 2.5.x, JitPack only):
 * only its type is named by the app.
 */
public class SubsamplingScaleImageView extends View {

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
