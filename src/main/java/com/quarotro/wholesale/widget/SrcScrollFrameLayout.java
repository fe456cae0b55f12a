/*
 * Draws its children shifted vertically by scrollOffset and, after every draw, schedules
 * scrollStepRunnable 30 ms later, sharing its fields with that runnable.
 */
package com.quarotro.wholesale.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Scrolls its first child upwards without end, one scrollStep every frame, starting again from
 * the top once the child has left the frame (see ScrollStepRunnable).
 */
public class SrcScrollFrameLayout extends FrameLayout {

    View contentView;
    int scrollOffset;
    int scrollStep = 1;
    private final Runnable scrollStepRunnable = new ScrollStepRunnable(this);

    public SrcScrollFrameLayout(Context context) {
        super(context);
    }

    public SrcScrollFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Without a child, contentView stays null, so drawing is plain and nothing is scheduled.
        contentView = getChildAt(0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (contentView == null) {
            super.dispatchDraw(canvas);
            return;
        }
        canvas.save();
        canvas.translate(0, scrollOffset);
        super.dispatchDraw(canvas);
        canvas.restore();
        // Removing first keeps at most one post pending, even when draws come faster than 30 ms.
        removeCallbacks(scrollStepRunnable);
        postDelayed(scrollStepRunnable, 30);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the draw-and-post loop once the view leaves the window.
        removeCallbacks(scrollStepRunnable);
        super.onDetachedFromWindow();
    }
}
