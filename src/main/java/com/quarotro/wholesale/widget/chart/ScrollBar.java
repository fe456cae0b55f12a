/*
 * Measures itself at 64dp of width per bar and draws bars scaled so the largest value fills the
 * chart height. Each value is printed above its bar, with one or two label lines below. Labels,
 * second labels and values are separate lists matched by index. The longest list sets the count,
 * and a slot missing from a shorter list is left empty.
 */
package com.quarotro.wholesale.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar chart that grows sideways (inside a horizontal scroll view): one bar per value, scaled to
 * the largest, with its value above and its label (one or two lines) below.
 */
public class ScrollBar extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private List<String> labels = new ArrayList<>();
    private List<String> secondLabels = new ArrayList<>();
    private List<Float> values = new ArrayList<>();

    public ScrollBar(Context context) {
        this(context, null);
    }

    public ScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        barPaint.setColor(Color.parseColor("#FF4F69"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Clears the second labels, so the label area shrinks back to one line.
     */
    public void setHorizontalList(List<String> labels) {
        this.labels = new ArrayList<>(labels);
        this.secondLabels = new ArrayList<>();
        requestLayout();
        invalidate();
    }

    /** Labels of two lines, for example a style code over its name. */
    public void setHorizontalTwoLineList(List<String> labels, List<String> secondLabels) {
        this.labels = new ArrayList<>(labels);
        this.secondLabels = new ArrayList<>(secondLabels);
        requestLayout();
        invalidate();
    }

    public void setVerticalList(List<Float> values) {
        this.values = new ArrayList<>(values);
        requestLayout();
        invalidate();
    }

    /**
     * Each index gets a 64dp slot, and the bar takes the middle half of it, 32dp.
     */
    private float slotWidth() {
        return 64 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = Math.max(labels.size(), values.size());
        // For example, 5 slots at density 2 give 5 × 128 = 640 px plus padding. With an
        // UNSPECIFIED spec resolveSize keeps this width, while AT_MOST caps it.
        int width = Math.max(getSuggestedMinimumWidth(), (int) (count * slotWidth()) + getPaddingLeft() + getPaddingRight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Because max starts at 0, null and negative values never raise the scale, and when no
        // value is above 0 every bar has zero height.
        float max = 0;
        for (Float value : values) {
            max = Math.max(max, value == null ? 0 : value);
        }
        float lineHeight = textPaint.getTextSize() * 1.3f;
        float labelArea = lineHeight * (secondLabels.isEmpty() ? 1 : 2);
        float bottom = getHeight() - getPaddingBottom() - labelArea;
        float chartHeight = bottom - getPaddingTop() - lineHeight;
        float barWidth = slotWidth() / 2;
        for (int i = 0; i < Math.max(labels.size(), values.size()); i++) {
            float centre = getPaddingLeft() + slotWidth() * i + slotWidth() / 2;
            // Null values are skipped, but their label is still drawn.
            if (i < values.size() && values.get(i) != null) {
                float value = values.get(i);
                float top = bottom - (max > 0 ? chartHeight * value / max : 0);
                canvas.drawRect(centre - barWidth / 2, top, centre + barWidth / 2, bottom, barPaint);
                // The value's baseline sits 0.3 of a line above the bar top.
                canvas.drawText(format(value), centre, top - lineHeight * 0.3f, textPaint);
            }
            if (i < labels.size()) {
                // Baselines sit one and two lines below the bar bottom.
                canvas.drawText(labels.get(i), centre, bottom + lineHeight, textPaint);
            }
            if (i < secondLabels.size()) {
                canvas.drawText(secondLabels.get(i), centre, bottom + lineHeight * 2, textPaint);
            }
        }
    }

    /**
     * Whole numbers lose the fraction: 12.0 prints 12, while 12.5 prints 12.5.
     */
    private static String format(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
