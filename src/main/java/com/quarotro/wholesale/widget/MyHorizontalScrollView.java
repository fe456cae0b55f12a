/*
 * A HorizontalScrollView that takes over a drag once the drag moves further sideways than
 * vertically, and asks its parents not to intercept the rest of that gesture. Otherwise it keeps
 * the base class's interception decision.
 */
package com.quarotro.wholesale.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Touch-down position, which the later MOVE events of the same gesture compare against.
     */
    private float downX, downY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The base result is kept and only overridden below, so the base class still sees every
        // event.
        boolean mIsScrollHorizontal = super.onInterceptTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a move 30 px sideways and 10 px down takes the gesture here. A move 10
                // px sideways and 30 px down leaves the decision to the base class.
                float moveX = Math.abs(ev.getX() - downX);
                float moveY = Math.abs(ev.getY() - downY);
                // 增加偏移距离判断，在拖拽时必须满足左右拖动距离大于上下拖动距离
                if (((moveX > 0) || (moveY > 0)) && (moveX > moveY)) {
                    // 请求父控件不拦截事件
                    requestDisallowInterceptTouchEvent(true);
                    mIsScrollHorizontal = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // UP always returns false, so a release is never taken over by interception.
                mIsScrollHorizontal = false;
                break;
        }

        return mIsScrollHorizontal;

    }
}
