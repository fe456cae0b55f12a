package com.quarotro.wholesale.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The RegionNumberEditText of the amount and day fields.
 */
public class RegionNumberLitEditText extends RegionNumberEditText {

    public RegionNumberLitEditText(Context context) {
        super(context);
    }

    public RegionNumberLitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
