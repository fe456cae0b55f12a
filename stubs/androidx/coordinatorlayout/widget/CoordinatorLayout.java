// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (androidx.coordinatorlayout, an AAR not on
// Maven Central): lays its children out like a FrameLayout (layout_gravity and margins); each child's
// LayoutParams can carry a Behavior.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /**
     * This Behavior has no callbacks, so a behavior set here never affects layout, scrolling or
     * touch, unlike the library's Behavior, which the layout consults.
     */
    public abstract static class Behavior<V extends View> {
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        Behavior<?> mBehavior;

        /**
         * Unlike the library, this does not read layout_behavior from XML, so a behavior named in
         * a layout leaves getBehavior null.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public Behavior<?> getBehavior() {
            return mBehavior;
        }

        public void setBehavior(Behavior<?> behavior) {
            mBehavior = behavior;
        }
    }
}
