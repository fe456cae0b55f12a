/*
 * A HorizontalScrollView that forwards each scroll-position change to one optional listener,
 * passing itself along with the new and old offsets. Setting a listener replaces the previous one,
 * and setting null stops the callbacks.
 */
package com.quarotro.wholesale.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class CustomHorizontalScrollView extends HorizontalScrollView {

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 自定义的滚动监听器
     */
    private ScrollChangeListener scrollListener;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class runs first, so the view's own scroll state is updated before the listener
        // sees the change.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // onScrollChanged also fires for scrolls made in code, not only for drags.
            scrollListener.onScrolled(this, l, t, oldl, oldt);
        }
    }

    /**
     * 滚动监听器接口
     */
    public interface ScrollChangeListener {
        void onScrolled(CustomHorizontalScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    /**
     * 设置滚动监听
     */
    public void setOnCustomScrollChangeListener(ScrollChangeListener listener) {
        this.scrollListener = listener;
    }
}
