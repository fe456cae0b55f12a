// Stand-in for androidx.recyclerview.widget.ItemTouchHelper (androidx.recyclerview, an AAR not on Maven
// Central): a long press on an item starts dragging it (the item follows the finger and Callback.onMove is
// asked each time it passes over another item); a sideways fling past half the item width swipes it
// (Callback.onSwiped). onSelectedChanged and clearView frame each gesture.
package androidx.recyclerview.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * This stub has no startDrag, startSwipe, auto-scroll near the edges or fling-velocity handling.
 * The androidx helper offers all of these, so drags and swipes start only from the gestures
 * handled here.
 */
public class ItemTouchHelper implements RecyclerView.OnItemTouchListener {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;

    private static final int DIRECTION_FLAG_COUNT = 8;

    final Callback mCallback;
    private RecyclerView mRecyclerView;
    private GestureDetector mGestureDetector;
    private RecyclerView.ViewHolder mSelected;
    private int mActionState = ACTION_STATE_IDLE;
    private float mInitialX, mInitialY, mDx, mDy;
    private int mSlop;

    public ItemTouchHelper(Callback callback) {
        mCallback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.removeOnItemTouchListener(this);
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            mSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
            mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                    RecyclerView.ViewHolder vh = child != null ? mRecyclerView.getChildViewHolder(child) : null;
                    if (vh != null && mCallback.isLongPressDragEnabled() && flags(vh, ACTION_STATE_DRAG) != 0) {
                        mInitialX = e.getX();
                        mInitialY = e.getY();
                        select(vh, ACTION_STATE_DRAG);
                    }
                }
            });
            recyclerView.addOnItemTouchListener(this);
        }
    }

    /** The directions the holder may move in the given action state, START/END made absolute. */
    private int flags(RecyclerView.ViewHolder vh, int actionState) {
        int flags = mCallback.getMovementFlags(mRecyclerView, vh);
        int dirs = (flags >> (actionState * DIRECTION_FLAG_COUNT)) & 0xff;
        return Callback.convertToAbsoluteDirection(dirs, mRecyclerView.getLayoutDirection());
    }

    private void select(RecyclerView.ViewHolder selected, int actionState) {
        RecyclerView.ViewHolder previous = mSelected;
        if (previous != null) {
            previous.itemView.setTranslationX(0);
            previous.itemView.setTranslationY(0);
            mSelected = null;
            mCallback.clearView(mRecyclerView, previous);
        }
        mSelected = selected;
        mActionState = selected == null ? ACTION_STATE_IDLE : actionState;
        mDx = mDy = 0;
        if (selected != null || previous != null) {
            mCallback.onSelectedChanged(selected, mActionState);
        }
        if (selected != null && mRecyclerView.getParent() != null) {
            mRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mInitialX = e.getX();
            mInitialY = e.getY();
        } else if (action == MotionEvent.ACTION_MOVE && mSelected == null && mCallback.isItemViewSwipeEnabled()) {
            float dx = e.getX() - mInitialX, dy = e.getY() - mInitialY;
            // This stub starts a swipe only on sideways movement. Androidx also swipes UP or DOWN
            // when the swipe flags allow those directions.
            if (Math.abs(dx) > mSlop && Math.abs(dx) > Math.abs(dy)) {
                View child = rv.findChildViewUnder(mInitialX, mInitialY);
                RecyclerView.ViewHolder vh = child != null ? rv.getChildViewHolder(child) : null;
                if (vh != null && (flags(vh, ACTION_STATE_SWIPE) & (dx < 0 ? LEFT : RIGHT)) != 0) {
                    select(vh, ACTION_STATE_SWIPE);
                }
            }
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mSelected != null) {
            finish();
        }
        return mSelected != null;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        if (mSelected == null) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mDx = e.getX() - mInitialX;
                mDy = e.getY() - mInitialY;
                // The translation is set directly on the item view. Androidx applies it through
                // Callback.onChildDraw from an item decoration, and this stub has no such hook, so
                // subclasses cannot restyle the moving item.
                View item = mSelected.itemView;
                if (mActionState == ACTION_STATE_SWIPE) {
                    item.setTranslationX(mDx);
                    break;
                }
                int dirs = flags(mSelected, ACTION_STATE_DRAG);
                boolean horizontal = (dirs & (LEFT | RIGHT)) != 0, vertical = (dirs & (UP | DOWN)) != 0;
                item.setTranslationX(horizontal ? mDx : 0);
                item.setTranslationY(vertical ? mDy : 0);
                float cx = item.getLeft() + item.getTranslationX() + item.getWidth() / 2f - rv.getScrollX();
                float cy = item.getTop() + item.getTranslationY() + item.getHeight() / 2f - rv.getScrollY();
                // This stub's drop target is simply the child under the dragged item's centre.
                // Androidx picks one through Callback.canDropOver and chooseDropTarget, and calls
                // onMoved after onMove returns true, which these do not.
                View over = findOther(rv, item, cx, cy);
                RecyclerView.ViewHolder target = over != null ? rv.getChildViewHolder(over) : null;
                if (target != null) {
                    int oldLeft = item.getLeft(), oldTop = item.getTop();
                    if (mCallback.onMove(rv, mSelected, target)) {
                        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
                        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
                        mInitialX += item.getLeft() - oldLeft;
                        mInitialY += item.getTop() - oldTop;
                        item.setTranslationX(horizontal ? e.getX() - mInitialX : 0);
                        item.setTranslationY(vertical ? e.getY() - mInitialY : 0);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                finish();
                break;
            default:
                break;
        }
    }

    private View findOther(RecyclerView rv, View dragged, float x, float y) {
        for (int i = rv.getChildCount() - 1; i >= 0; i--) {
            View child = rv.getChildAt(i);
            if (child != dragged && x >= child.getLeft() - rv.getScrollX() && x < child.getRight() - rv.getScrollX()
                    && y >= child.getTop() - rv.getScrollY() && y < child.getBottom() - rv.getScrollY()) {
                return child;
            }
        }
        return null;
    }

    private void finish() {
        RecyclerView.ViewHolder selected = mSelected;
        // This stub only checks distance against the threshold. Androidx also counts a fast fling,
        // and it animates the item off screen (or back) before calling onSwiped. Here onSwiped is
        // called at once with no animation.
        if (mActionState == ACTION_STATE_SWIPE
                && Math.abs(mDx) > selected.itemView.getWidth() * mCallback.getSwipeThreshold(selected)) {
            int direction = mDx < 0 ? LEFT : RIGHT;
            select(null, ACTION_STATE_IDLE);
            mCallback.onSwiped(selected, direction);
            return;
        }
        select(null, ACTION_STATE_IDLE);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept && mSelected != null) {
            select(null, ACTION_STATE_IDLE);
        }
    }

    public abstract static class Callback {
        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags)
                    | makeFlag(ACTION_STATE_SWIPE, swipeFlags)
                    | makeFlag(ACTION_STATE_DRAG, dragFlags);
        }

        public static int makeFlag(int actionState, int directions) {
            return directions << (actionState * DIRECTION_FLAG_COUNT);
        }

        /** START and END become LEFT and RIGHT (or the other way round in right-to-left layouts). */
        public static int convertToAbsoluteDirection(int flags, int layoutDirection) {
            int relative = flags & (START | END);
            if (relative == 0) {
                return flags;
            }
            flags &= ~(START | END);
            boolean rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
            if ((relative & START) != 0) {
                flags |= rtl ? RIGHT : LEFT;
            }
            if ((relative & END) != 0) {
                flags |= rtl ? LEFT : RIGHT;
            }
            return flags;
        }

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                       RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return .5f;
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0);
            viewHolder.itemView.setTranslationY(0);
        }
    }
}
