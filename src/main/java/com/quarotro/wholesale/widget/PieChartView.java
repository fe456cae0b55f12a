/*
 * Draws each item as a filled wedge in the largest square that fits inside the padding, one after
 * another clockwise from twelve o'clock.
 */
package com.quarotro.wholesale.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.quarotro.wholesale.bean.PieChartBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie chart: one slice per item, each with its own colour and sweep angle, starting at the top.
 */
public class PieChartView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<PieChartBean> items = new ArrayList<>();

    public PieChartView(Context context) {
        super(context);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPieChart(List<PieChartBean> items) {
        // A copy, so later changes to the caller's list show only after another call.
        this.items = new ArrayList<>(items);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, in a 300x200 view with no padding: size 200, left 50, top 0.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left, top, left + size, top + size);
        // -90 degrees points straight up. Angles are used as given, so items summing to less than
        // 360 leave a gap.
        float start = -90;
        for (PieChartBean item : items) {
            paint.setColor(item.getColor());
            // With useCenter true, each arc closes through the centre, which gives a wedge.
            canvas.drawArc(oval, start, item.getAngle(), true, paint);
            start += item.getAngle();
        }
    }
}
