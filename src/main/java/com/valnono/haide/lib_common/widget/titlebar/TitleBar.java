/*
 * Title bar with three single-line text views, at start, center and end, stacked in a FrameLayout
 * at full height. The constructor builds them with newText, which also makes this bar their click
 * listener. It then fills text, color and the right icon from four framework layout attributes.
 * onClick maps the clicked view to the matching OnTitleBarListener method. SimpleTitleBarListener
 * is adapted to that interface for callers that need only some of the clicks.
 */
package com.valnono.haide.lib_common.widget.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 标题栏：左边返回、中间标题、右边文字或图标，点击回调 OnTitleBarListener。
 * 布局属性：android:title 标题，android:text 右边文字，android:icon 右边图标，android:textColor 文字颜色
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    //obtainStyledAttributes 要求按属性id升序
    private static final int[] ATTRS = {android.R.attr.icon, android.R.attr.textColor,
            android.R.attr.text, android.R.attr.title};

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 15 dp of side padding on each view, for example 45 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());

        mLeftView = newText(context, Gravity.START | Gravity.CENTER_VERTICAL, padding);
        // A single angle-quote character serves as the back arrow, enlarged to 28 sp.
        mLeftView.setText("\u2039");
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        mTitleView = newText(context, Gravity.CENTER, padding);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mRightView = newText(context, Gravity.END | Gravity.CENTER_VERTICAL, padding);

        // The indexes below follow the order of ATTRS: 0 icon, 1 textColor, 2 text, 3 title.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        Drawable rightIcon = a.getDrawable(0);
        // Without android:textColor, all three views use the dark gray #333333.
        int textColor = a.getColor(1, Color.parseColor("#333333"));
        CharSequence rightText = a.getText(2);
        CharSequence title = a.getText(3);
        // The TypedArray must be recycled after reading; every value has been read out above.
        a.recycle();

        mLeftView.setTextColor(textColor);
        mTitleView.setTextColor(textColor);
        mRightView.setTextColor(textColor);
        mTitleView.setText(title);
        mRightView.setText(rightText);
        // With no icon attribute the right view keeps plain text only.
        if (rightIcon != null) {
            setRightIcon(rightIcon);
        }
    }

    private TextView newText(Context context, int gravity, int padding) {
        TextView view = new TextView(context);
        // Each view centers its own text; the FrameLayout gravity passed in places the view within
        // the bar.
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setPadding(padding, 0, padding, 0);
        view.setOnClickListener(this);
        // Wrap width with full height lets the side views hug their content at each edge, while
        // the title view is centered across the bar.
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    /**
     * Wraps the adapter-style listener in an OnTitleBarListener that forwards each click; it
     * replaces any listener set earlier.
     */
    public void setOnTitleBarListener(final SimpleTitleBarListener listener) {
        setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                listener.onLeftClick(v);
            }

            @Override
            public void onTitleClick(View v) {
                listener.onTitleClick(v);
            }

            @Override
            public void onRightClick(View v) {
                listener.onRightClick(v);
            }
        });
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    //右边图标（drawable资源id）
    public void setRightIcon(int resId) {
        setRightIcon(getResources().getDrawable(resId));
    }

    private void setRightIcon(Drawable icon) {
        // The icon goes in the left compound slot of the right view, before any right text.
        mRightView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before a listener is set are dropped.
        if (mListener == null) {
            return;
        }
        // Views are matched by identity; only the three views built in the constructor carry this
        // listener.
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mTitleView) {
            mListener.onTitleClick(v);
        } else if (v == mRightView) {
            mListener.onRightClick(v);
        }
    }

    /**
     * 只需处理部分点击时使用：重写需要的方法
     */
    public static class SimpleTitleBarListener {

        /**
         * Empty by default; override only the clicks you need.
         */
        protected void onLeftClick(View v) {
        }

        protected void onTitleClick(View v) {
        }

        protected void onRightClick(View v) {
        }
    }
}
