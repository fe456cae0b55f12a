/*
 * getItemOffsets reserves a right and a bottom gap for each item, and onDraw fills those gaps
 * under the items. Filling does nothing unless the three-argument constructor created paint.
 */
package com.quarotro.wholesale.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves horizontalSpace pixels right of and verticalSpace pixels below every row; with a colour,
 * the gaps are painted in it.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;
    private Paint paint;

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace, int color) {
        this(horizontalSpace, verticalSpace);
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left and top stay 0, so the first row and the first column get no leading gap; each item
        // owns only its trailing gaps.
        outRect.set(0, 0, horizontalSpace, verticalSpace);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs down to bottom plus verticalSpace, so it also covers the corner
            // square. With horizontalSpace 10, verticalSpace 5 and a child at right 100, top 0,
            // bottom 50, the strip spans x 100 to 110 and y 0 to 55.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + horizontalSpace,
                    child.getBottom() + verticalSpace, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(),
                    child.getBottom() + verticalSpace, paint);
        }
    }
}
