/*
 * Draws a row of equal round dots, one per page, with the dot at currentIndex in the selected
 * color and the rest in the normal color. Dot size, colors and alignment come from the
 * PageMenuLayout styleable attributes. setIndicatorCount only stores the count.
 * setCurrentIndicator stores the index and sends message 18, so IndicatorHandler invalidates the
 * view later on its looper thread.
 */
package com.lorretec.pagemenulayoutandroidx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

public class IndicatorView extends View {

    /**
     * 长度
     */
    private int dotSize = 0;

    /**
     * 样式
     */
    private int gravity = 0;

    /**
     * 未选中颜色
     */
    private int normalColor;

    /**
     * 选中颜色
     */
    private int selectedColor;

    /**
     * 画笔
     */
    private Paint paint;

    /**
     * 指示器数目
     */
    private int indicatorCount = 0;

    /**
     * 当前指示器序号
     */
    private int currentIndex = 0;

    /**
     * 更新UI
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new IndicatorHandler(this);

    /**
     * 构造器
     *
     * @param context 上下文
     */
    public IndicatorView(Context context) {
        this(context, null);
    }

    /**
     * 构造器
     *
     * @param context 上下文
     * @param attrs   属性集合
     */
    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造器
     *
     * @param context      上下文
     * @param attrs        属性集合
     * @param defStyleAttr 默认属性
     */
    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initPaint runs first and sets both colors to black, and the XML values then overwrite
        // them. Without attrs, both colors stay black and dotSize stays 0, so every oval is empty.
        initPaint();
        if (attrs != null) {
            //obtain the all the attr in the xml
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PageMenuLayout);
            normalColor = typedArray.getColor(R.styleable.PageMenuLayout_indicatorColor,
                    ContextCompat.getColor(context, R.color.gray));
            selectedColor = typedArray.getColor(R.styleable.PageMenuLayout_indicatorColorSelected,
                    ContextCompat.getColor(context, R.color.bac_red));
            // indicatorWidth is read as a dp integer and converted with DensityUtil.dp2px. dotSize
            // serves as both the dot diameter and the gap between dots.
            dotSize = DensityUtil.dp2px(typedArray.getInt(R.styleable.PageMenuLayout_indicatorWidth, 0));
            gravity = typedArray.getInt(R.styleable.PageMenuLayout_gravity, 0);
            //Do not forget recycling the typedArray
            typedArray.recycle();
        }
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        normalColor = Color.rgb(0, 0, 0);
        selectedColor = Color.rgb(0, 0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //获取view宽高
        int width = getWidth();
        int height = getHeight();
        //获取所有圆点宽度
        int totalWidth = (2 * indicatorCount - 1) * dotSize;
        //获取第一个圆点的开始位置
        int startX = (width - totalWidth) / 2;
        if (indicatorCount > 0) {
            for (int i = 0; i < indicatorCount; i++) {
                paint.setColor(i == currentIndex ? selectedColor : normalColor);
                //计算圆点坐标
                int dotLeft = startX + 2 * i * dotSize;
                // Gravity 0 centers the row, 1 starts it at x=0, and 2 ends it at the view's right
                // edge. Any other value keeps the centered position computed above.
                switch (gravity) {
                    case 0://Center
                        dotLeft = startX + 2 * i * dotSize;
                        break;
                    case 1://Left
                        dotLeft = 2 * i * dotSize;
                        break;
                    case 2://Right
                        dotLeft = width - totalWidth + 2 * i * dotSize;
                        break;
                    default:
                        break;
                }
                // Each dot is centered vertically: a 10px dot in a 30px-high view gets top 10.
                int dotTop = (height - dotSize) / 2;
                RectF rectF = new RectF(dotLeft, dotTop, dotLeft + dotSize, dotTop + dotSize);
                //绘制圆点
                canvas.drawOval(rectF, paint);
            }
        }
    }

    /**
     * 设置指示器序号
     *
     * @param index 序号
     */
    public void setCurrentIndicator(int index) {
        this.currentIndex = index;
        // The redraw goes through the handler as a queued message rather than being drawn inside
        // this call.
        handler.sendEmptyMessage(18);
    }

    /**
     * 设置指示器个数
     *
     * @param count 个数
     */
    public void setIndicatorCount(int count) {
        // Only stores the count; it shows on the next redraw, such as the one setCurrentIndicator
        // requests.
        this.indicatorCount = count;
    }

}
