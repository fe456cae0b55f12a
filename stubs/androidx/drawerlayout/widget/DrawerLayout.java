// Stand-in for androidx.drawerlayout.widget.DrawerLayout (androidx.drawerlayout, an AAR not on Maven Central):
// the first child fills the layout, the children with a layout_gravity are drawers laid out off the edge while
// closed and against it while open. open/closeDrawer switch at once and tell the DrawerListeners; a tap
// beside an open drawer closes it, a swipe from a free edge opens it.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends ViewGroup {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;
    public static final int LOCK_MODE_UNDEFINED = 3;

    private static final int EDGE_SIZE_DP = 20;

    private final List<DrawerListener> mListeners = new ArrayList<>();
    private int mLockModeLeft = LOCK_MODE_UNDEFINED;
    private int mLockModeRight = LOCK_MODE_UNDEFINED;
    private final ViewDragHelper mLeftDragger;
    private final ViewDragHelper mRightDragger;
    private final int mTouchSlop;
    private float mDownX;
    private int mEdgeGravity;
    private boolean mCloseOnUp;

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int edge = (int) (EDGE_SIZE_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        mLeftDragger = new ViewDragHelper(edge);
        mRightDragger = new ViewDragHelper(edge);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- listeners and lock modes
    public void addDrawerListener(DrawerListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    public void removeDrawerListener(DrawerListener listener) {
        mListeners.remove(listener);
    }

    public void setDrawerLockMode(int lockMode) {
        setDrawerLockMode(lockMode, Gravity.LEFT);
        setDrawerLockMode(lockMode, Gravity.RIGHT);
    }

    public void setDrawerLockMode(int lockMode, int edgeGravity) {
        int absGravity = Gravity.getAbsoluteGravity(edgeGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (absGravity == Gravity.LEFT) {
            mLockModeLeft = lockMode;
        } else if (absGravity == Gravity.RIGHT) {
            mLockModeRight = lockMode;
        }
        View drawer = findDrawerWithGravity(absGravity);
        if (drawer != null && lockMode == LOCK_MODE_LOCKED_OPEN) {
            openDrawer(drawer);
        } else if (drawer != null && lockMode == LOCK_MODE_LOCKED_CLOSED) {
            closeDrawer(drawer);
        }
    }

    public void setDrawerLockMode(int lockMode, View drawerView) {
        setDrawerLockMode(lockMode, ((LayoutParams) drawerView.getLayoutParams()).gravity);
    }

    public int getDrawerLockMode(int edgeGravity) {
        int absGravity = Gravity.getAbsoluteGravity(edgeGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        // A gravity that is neither left nor right reads the right edge's lock mode here. The
        // library returns LOCK_MODE_UNLOCKED for such a gravity.
        int mode = absGravity == Gravity.LEFT ? mLockModeLeft : mLockModeRight;
        return mode == LOCK_MODE_UNDEFINED ? LOCK_MODE_UNLOCKED : mode;
    }

    // ---- opening and closing
    public void openDrawer(int gravity) {
        openDrawer(gravity, true);
    }

    /**
     * The animate flag is ignored here and the drawer jumps straight to open or closed, unlike the
     * library, which slides it into place when animate is true.
     */
    public void openDrawer(int gravity, boolean animate) {
        openDrawer(requireDrawer(gravity));
    }

    public void openDrawer(View drawerView) {
        setOpen(drawerView, true);
    }

    public void closeDrawer(int gravity) {
        closeDrawer(gravity, true);
    }

    public void closeDrawer(int gravity, boolean animate) {
        closeDrawer(requireDrawer(gravity));
    }

    public void closeDrawer(View drawerView) {
        setOpen(drawerView, false);
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child)) {
                closeDrawer(child);
            }
        }
    }

    public boolean isDrawerOpen(int drawerGravity) {
        View drawer = findDrawerWithGravity(drawerGravity);
        return drawer != null && isDrawerOpen(drawer);
    }

    /**
     * There is no drawer check here, so a child that is not a drawer just reports its open flag,
     * which stays false. The library throws IllegalArgumentException for such a child.
     */
    public boolean isDrawerOpen(View drawer) {
        return ((LayoutParams) drawer.getLayoutParams()).open;
    }

    /**
     * All listener callbacks run at once inside this call, in the order settling, slide offset 1
     * or 0, opened or closed, idle. The library instead reports each slide offset as the animation
     * runs and changes state only as it goes.
     */
    private void setOpen(View drawerView, boolean open) {
        if (!isDrawerView(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a sliding drawer");
        }
        LayoutParams lp = (LayoutParams) drawerView.getLayoutParams();
        if (lp.open == open) {
            return;
        }
        lp.open = open;
        requestLayout();
        invalidate();
        for (DrawerListener l : new ArrayList<>(mListeners)) {
            l.onDrawerStateChanged(STATE_SETTLING);
        }
        for (DrawerListener l : new ArrayList<>(mListeners)) {
            l.onDrawerSlide(drawerView, open ? 1f : 0f);
        }
        for (DrawerListener l : new ArrayList<>(mListeners)) {
            if (open) {
                l.onDrawerOpened(drawerView);
            } else {
                l.onDrawerClosed(drawerView);
            }
        }
        for (DrawerListener l : new ArrayList<>(mListeners)) {
            l.onDrawerStateChanged(STATE_IDLE);
        }
    }

    private View requireDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
        }
        return drawer;
    }

    private int absGravity(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    boolean isDrawerView(View child) {
        int g = absGravity(child);
        return g == Gravity.LEFT || g == Gravity.RIGHT;
    }

    View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && absGravity(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    private View openDrawerView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && isDrawerOpen(child)) {
                return child;
            }
        }
        return null;
    }

    // ---- measuring and layout
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are taken whatever their mode, where the library throws unless both specs
        // are EXACTLY. Drawers are also measured against the full width here, with no minimum
        // margin kept beside them.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int hMargins = lp.leftMargin + lp.rightMargin;
            int vMargins = lp.topMargin + lp.bottomMargin;
            if (isDrawerView(child)) {
                child.measure(getChildMeasureSpec(widthMeasureSpec, hMargins, lp.width),
                        getChildMeasureSpec(heightMeasureSpec, vMargins, lp.height));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - hMargins), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, height - vMargins), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (!isDrawerView(child)) {
                child.layout(lp.leftMargin, lp.topMargin, lp.leftMargin + w, lp.topMargin + h);
            } else if (absGravity(child) == Gravity.LEFT) {
                // A drawer sits either fully off screen or fully on it, always at its top margin.
                // The library also places drawers by their vertical gravity and by how far they
                // have slid.
                int left = lp.open ? 0 : -w;
                child.layout(left, lp.topMargin, left + w, lp.topMargin + h);
            } else {
                int left = lp.open ? width - w : width;
                child.layout(left, lp.topMargin, left + w, lp.topMargin + h);
            }
        }
    }

    // ---- touch: tap beside an open drawer closes it; a swipe in from an unlocked edge opens its drawer
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Nothing follows the finger here: once a swipe from a free edge passes the touch slop,
        // the drawer opens in one step. The library drags the drawer with the finger and then
        // settles it.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mCloseOnUp = false;
            mEdgeGravity = 0;
            View open = openDrawerView();
            if (open != null) {
                int x = (int) ev.getX();
                if (x < open.getLeft() || x >= open.getRight()) {
                    mCloseOnUp = getDrawerLockMode(((LayoutParams) open.getLayoutParams()).gravity) != LOCK_MODE_LOCKED_OPEN;
                    return mCloseOnUp;
                }
            } else if (mDownX < mLeftDragger.getEdgeSize() && findDrawerWithGravity(Gravity.LEFT) != null
                    && getDrawerLockMode(Gravity.LEFT) == LOCK_MODE_UNLOCKED) {
                mEdgeGravity = Gravity.LEFT;
            } else if (mDownX > getWidth() - mRightDragger.getEdgeSize() && findDrawerWithGravity(Gravity.RIGHT) != null
                    && getDrawerLockMode(Gravity.RIGHT) == LOCK_MODE_UNLOCKED) {
                mEdgeGravity = Gravity.RIGHT;
            }
        } else if (action == MotionEvent.ACTION_MOVE && mEdgeGravity != 0) {
            float dx = ev.getX() - mDownX;
            if ((mEdgeGravity == Gravity.LEFT && dx > mTouchSlop) || (mEdgeGravity == Gravity.RIGHT && -dx > mTouchSlop)) {
                openDrawer(mEdgeGravity);
                mEdgeGravity = 0;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && mCloseOnUp) {
            mCloseOnUp = false;
            closeDrawers();
        }
        return true;
    }

    // ---- layout params
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        boolean open;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_gravity});
            gravity = a.getInt(0, Gravity.NO_GRAVITY);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, int gravity) {
            super(width, height);
            this.gravity = gravity;
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            gravity = source.gravity;
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }
    }

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    public abstract static class SimpleDrawerListener implements DrawerListener {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    }
}
