/*
 * Draws one animated bar with a value label above it, for use as a single column of a chart.
 * Callers set the value with setValue or setColumnarHeight and the scale with setMaxHeight, then
 * call startAnimation, which animates from 0 to the target and hands this view to its update
 * listener. onDraw scales the package-visible currentValue against maxHeight into the height left
 * after the text area. It places the bar by mode (centred, left or right) within maxBarWidth and
 * draws the label just above the bar's top. The width and height come from onMeasure, which stores
 * them in fields that onDraw reads.
 */
package com.quarotro.wholesale.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.util.StringUtil;

/**
 * 柱状图View
 */

public class ColumnarView extends View {

    //模式，0居中，1靠左，2靠右
    private int mode = 0;
    //文字颜色
    private String textColor = "#333333";
    // 文本区域高度
    private int textAreaHeight = 40;
    //文字
    private String text = "";
    //最大值
    private float maxHeight;
    //柱体颜色
    private int barColor = Color.parseColor("#FF4F69");
    //柱形宽度
    private int maxBarWidth = 76;
    //视图宽度
    private int measuredWidth;
    //视图高度
    private int measuredHeight;
    //目标高度
    private float targetValue = 0;
    //当前动画值
    float currentValue;
    //文字画笔
    private TextPaint textPaint;
    //柱体画笔
    private Paint barPaint;
    //等待绘制区域
    private RectF barRect;
    //是否裁剪文字
    private boolean truncateText = false;

    public ColumnarView(Context context) {
        this(context, null);
    }

    /**
     * Turned on by modes 1 and 2 in readAttributes; setTruncateText can override it afterwards.
     */
    public ColumnarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColumnarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取自定义属性集合
        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.ColumnarView);
        // readAttributes recycles the array, so the array must not be used after this call.
        readAttributes(attrArray);
    }

    // 解析参数
    private void readAttributes(TypedArray attrArray) {
        // Styleable index 0 is read as the bar colour and index 1 as the mode. These positions
        // follow the attribute order in R.styleable.ColumnarView.
        barColor = attrArray.getColor(0, barColor);
        mode = attrArray.getInt(1, 0);
        // The left and right modes default to shortening the label so it fits the bar width.
        if (mode == 1 || mode == 2) {
            truncateText = true;
        }
        //柱状
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setColor(barColor);
        barPaint.setStyle(Paint.Style.FILL);
        //文字
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        // The text size is in raw pixels and is not scaled for screen density.
        textPaint.setTextSize(20);
        textPaint.setColor(Color.parseColor(textColor));
        // With centre alignment, the x passed to drawText is the label's midpoint, which is why
        // onDraw computes textCenterX.
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 绑定矩形
        barRect = new RectF();
        // 解绑定 TypedArray，方便后续重用
        attrArray.recycle();
    }


    /**
     * 开启动画
     */
    public void startAnimation() {
        // Each call builds a new animator that starts from 0 and captures targetValue at this
        // moment. setValue must therefore come first, and calling this again restarts the bar from
        // empty.
        ValueAnimator animator = ValueAnimator.ofFloat(0, targetValue);
        // 添加刷新监听器
        animator.addUpdateListener(new AnimationUpdateListener(this));
        animator.setDuration(1000);
        animator.start();
    }


    public void setColumnarHeight(long value) {
        // The value is treated as hundredths, so 12345 gives a bar 123.45 units tall.
        setValue(value, true);
    }

    /**
     * 设置柱形值，p 为 true 时按分转元显示
     */
    public void setValue(long i, boolean p) {
        // When p is true, i is divided by 100 for the bar, so 12345 becomes 123.45, and the label
        // comes from StringUtil.formatAmountFen2Yuan. A negative value draws an empty bar but
        // keeps its label.
        if (p) {
            targetValue = Math.max(i / 100.0f, 0);
            text = StringUtil.formatAmountFen2Yuan(i + "");
        } else {
            targetValue = Math.max(i, 0);
            text = i + "";
        }
    }

    public void setMaxHeight(float height) {
        maxHeight = height;
    }


    public void setTruncateText(boolean truncateText) {
        this.truncateText = truncateText;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //计算高度
        float barHeight = currentValue / maxHeight * (measuredHeight - textAreaHeight);
        // 确定绘制区域的上下左右边界，像素为单位
        float left;
        float right;
        float textCenterX;
        switch (mode) {
            //靠左
            case 1:
                // In left mode the bar spans x 0 to maxBarWidth, or the whole width if the view is
                // narrower, and the label is centred over the bar.
                if (measuredWidth > maxBarWidth) {
                    left = 0;
                    right = maxBarWidth;
                    textCenterX = right / 2;
                } else {
                    left = 0;
                    right = measuredWidth;
                    textCenterX = right / 2;
                }
                break;
            //靠右
            case 2:
                if (measuredWidth > maxBarWidth) {
                    // In right mode a view 200 wide places the bar from 124 to 200, with the label
                    // centred at 200 − 38 = 162.
                    left = measuredWidth - maxBarWidth;
                    right = measuredWidth;
                    textCenterX = measuredWidth - maxBarWidth / 2f;
                } else {
                    left = 0;
                    right = measuredWidth;
                    textCenterX = measuredWidth / 2f;
                }
                break;
            //默认居中
            default:
                if (measuredWidth > maxBarWidth) {
                    // In centre mode a view 200 wide places the bar from 62 to 138. The label is
                    // centred on the view in both branches.
                    left = (measuredWidth - maxBarWidth) / 2f;
                    right = (measuredWidth + maxBarWidth) / 2f;
                } else {
                    left = 0;
                    right = measuredWidth;
                }
                textCenterX = measuredWidth / 2f;
                break;
        }
        // The bar grows upward from the bottom edge of the view.
        barRect.set(left, measuredHeight - barHeight, right, measuredHeight);
        // 绘制矩形
        canvas.drawRect(barRect, barPaint);

        if (truncateText) {
            // 可用宽度取柱宽与视图宽度的较小值
            float w = Math.min(maxBarWidth, measuredWidth);
            // 超宽重新设置
            if ((textPaint.measureText(text) > w)) {
                // 留3个点的空间
                w -= textPaint.measureText("...");
                // Each pass drops one trailing character until the text is narrower than the width
                // left after the ellipsis. The shortened label is stored back into text and stays
                // there until setValue sets a new one.
                while (textPaint.measureText(text) >= w) {
                    text = text.substring(0, text.length() - 1);
                }
                // 末尾补省略号
                text += "...";
            }
        }
        // With the example above this gives 300 − 65 − 20 = 215. drawText treats y as the
        // baseline, so the glyphs sit just above that point.
        float textCenterY = measuredHeight - barHeight - (textAreaHeight / 2f);
        // 绘制文字，并指定对齐的基准位置为文字的中央
        canvas.drawText(text, textCenterX, textCenterY, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取模式 MeasureSpec里面放了宽高和测量模式
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY uses the given size. Any other mode asks only for the padding, capped by the
        // AT_MOST limit.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            //测量宽度
            measuredWidth = widthSpecSize;
        } else {
            measuredWidth = getPaddingLeft() + getPaddingRight();
            if (widthSpecMode == MeasureSpec.AT_MOST) {
                //需要设置宽度
                measuredWidth = Math.min(measuredWidth, widthSpecSize);
            }
        }
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            //明确设置
            measuredHeight = heightSpecSize;
        } else {
            measuredHeight = getPaddingTop() + getPaddingBottom();
            if (heightSpecMode == MeasureSpec.AT_MOST) {
                //需要设置高度
                measuredHeight = Math.min(measuredHeight, heightSpecSize);
            }
        }
        // 保存测量宽度和测量高度
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
