// Stand-in for androidx.recyclerview.widget.RecyclerView (androidx.recyclerview, an AAR not on Maven Central):
// a ViewGroup that creates and binds a view holder for every adapter item (no recycling), lets its
// LayoutManager measure and place them, rebinds on every notify call, applies item decorations,
// scrolls its content by touch or by call and tells the scroll listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter notifications reach the view through a single observer, which sends whole-list changes,
 * inserts and removals to rebuild, range changes to rebind, and moves to moveHolder. The mBinding
 * flag makes rebind and rebuild drop any notification raised while binding is under way. The
 * LayoutManager measures and places the children in rows of spanCount cells along the one
 * scrolling axis. It stores the content size, and scrollBy, onLayout and the scroll ranges clamp
 * against that size. Scrolling moves the view's own scrollX or scrollY, so children keep content
 * coordinates and findChildViewUnder and findVisible subtract or compare the scroll offset.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter mAdapter;
    LayoutManager mLayout;
    final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    final ArrayList<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    private OnItemTouchListener mInterceptingTouchListener;
    private final State mState = new State();
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            rebind(positionStart, itemCount, null);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            // Each call is bound at once with at most its own single payload. RecyclerView instead
            // merges the payloads of several notifications made before the next layout and binds
            // them then.
            rebind(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Binding happens at once, inside the adapter's notify call or inside setAdapter and
            // setLayoutManager. RecyclerView instead binds later, during a layout pass. Here an
            // insert or removal rebinds every item, with no item animation.
            rebuild();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            moveHolder(fromPosition, toPosition);
        }
    };
    private boolean mBinding;
    private boolean mHasFixedSize;
    private int mScrollState = SCROLL_STATE_IDLE;
    private final int mTouchSlop;
    private float mLastX, mLastY, mDownX, mDownY;
    int mContentWidth, mContentHeight;
    private int mPendingScrollPosition = NO_POSITION;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        setClipToPadding(true);
    }

    // ---- adapter and layout manager
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        removeHolders(0);
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        removeHolders(0);
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // The flag is stored but never read in this stub. RecyclerView uses it to skip
        // re-measuring itself when only the adapter contents change.
        mHasFixedSize = hasFixedSize;
    }

    // ---- holders
    /** Creates or rebinds a holder for every item; a holder of the same type at the same position is rebound. */
    void rebuild() {
        if (mBinding) {
            return;
        }
        if (mAdapter == null || mLayout == null) {
            removeHolders(0);
            return;
        }
        mBinding = true;
        try {
            int count = mAdapter.getItemCount();
            mState.mItemCount = count;
            for (int pos = 0; pos < count; pos++) {
                int type = mAdapter.getItemViewType(pos);
                ViewHolder holder = pos < mHolders.size() ? mHolders.get(pos) : null;
                if (holder == null || holder.mItemViewType != type) {
                    ViewHolder created = mAdapter.createViewHolder(this, type);
                    if (holder != null) {
                        detachHolder(holder);
                        mHolders.set(pos, created);
                    } else {
                        mHolders.add(created);
                    }
                    holder = created;
                    attachHolder(holder, pos);
                }
                holder.mPosition = pos;
                mAdapter.bindViewHolder(holder, pos);
            }
            removeHolders(count);
        } finally {
            mBinding = false;
        }
        requestLayout();
        invalidate();
    }

    @SuppressWarnings("unchecked")
    void rebind(int positionStart, int itemCount, Object payload) {
        if (mBinding || mAdapter == null || mLayout == null) {
            return;
        }
        if (mHolders.size() != mAdapter.getItemCount()) {
            rebuild();
            return;
        }
        for (int pos = positionStart; pos < positionStart + itemCount && pos < mHolders.size(); pos++) {
            if (mHolders.get(pos).mItemViewType != mAdapter.getItemViewType(pos)) {
                rebuild();
                return;
            }
        }
        mBinding = true;
        try {
            List<Object> payloads = new ArrayList<>();
            if (payload != null) {
                payloads.add(payload);
            }
            for (int pos = positionStart; pos < positionStart + itemCount && pos < mHolders.size(); pos++) {
                mAdapter.bindViewHolder(mHolders.get(pos), pos, payloads);
            }
        } finally {
            mBinding = false;
        }
        requestLayout();
        invalidate();
    }

    /** The holder moves with its item, without a rebind, as the adapter reported. */
    void moveHolder(int from, int to) {
        if (mBinding || mAdapter == null || mLayout == null || from >= mHolders.size() || to >= mHolders.size()
                || mHolders.size() != mAdapter.getItemCount()) {
            rebuild();
            return;
        }
        ViewHolder holder = mHolders.remove(from);
        mHolders.add(to, holder);
        removeView(holder.itemView);
        addView(holder.itemView, to);
        for (int pos = 0; pos < mHolders.size(); pos++) {
            mHolders.get(pos).mPosition = pos;
        }
        requestLayout();
        invalidate();
    }

    private void attachHolder(ViewHolder holder, int pos) {
        View view = holder.itemView;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        LayoutParams lp;
        if (params == null) {
            lp = (LayoutParams) generateDefaultLayoutParams();
        } else if (!(params instanceof LayoutParams)) {
            lp = (LayoutParams) generateLayoutParams(params);
        } else {
            lp = (LayoutParams) params;
        }
        lp.mViewHolder = holder;
        holder.mOwner = this;
        addView(view, pos, lp);
        // This is called as soon as the view is added, whether or not the RecyclerView is in a
        // window. RecyclerView calls it when the child becomes attached to the window.
        mAdapter.onViewAttachedToWindow(holder);
    }

    private void detachHolder(ViewHolder holder) {
        removeView(holder.itemView);
        holder.mPosition = NO_POSITION;
        holder.mOwner = null;
        if (mAdapter != null) {
            mAdapter.onViewDetachedFromWindow(holder);
            mAdapter.onViewRecycled(holder);
        }
    }

    private void removeHolders(int from) {
        while (mHolders.size() > from) {
            detachHolder(mHolders.remove(mHolders.size() - 1));
        }
    }

    public ViewHolder getChildViewHolder(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).mViewHolder : null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder != null ? holder.getAdapterPosition() : NO_POSITION;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX() - getScrollX();
            float top = child.getTop() + child.getTranslationY() - getScrollY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    // ---- decorations
    public void addItemDecoration(ItemDecoration decor) {
        addItemDecoration(decor, -1);
    }

    public void addItemDecoration(ItemDecoration decor, int index) {
        if (index < 0) {
            mItemDecorations.add(decor);
        } else {
            mItemDecorations.add(index, decor);
        }
        requestLayout();
        invalidate();
    }

    Rect decorInsets(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        Rect insets = lp.mDecorInsets;
        insets.set(0, 0, 0, 0);
        Rect tmp = new Rect();
        for (ItemDecoration decor : mItemDecorations) {
            tmp.set(0, 0, 0, 0);
            decor.getItemOffsets(tmp, child, this, mState);
            insets.left += tmp.left;
            insets.top += tmp.top;
            insets.right += tmp.right;
            insets.bottom += tmp.bottom;
        }
        return insets;
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decor : mItemDecorations) {
            decor.onDraw(c, this, mState);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decor : mItemDecorations) {
            decor.onDrawOver(c, this, mState);
        }
    }

    // ---- measuring and layout, by the layout manager
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        mLayout.onMeasure(this, widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout != null) {
            mLayout.layoutChildren(this);
        }
        int max = Math.max(0, (isVertical() ? mContentHeight - getHeight() : mContentWidth - getWidth()));
        if (isVertical() ? getScrollY() > max : getScrollX() > max) {
            scrollTo(isVertical() ? 0 : max, isVertical() ? max : 0);
        }
        if (mPendingScrollPosition != NO_POSITION) {
            int position = mPendingScrollPosition;
            mPendingScrollPosition = NO_POSITION;
            scrollToLaidOutPosition(position);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return mLayout != null ? mLayout.generateDefaultLayoutParams()
                : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        } else if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    // ---- scrolling
    boolean isVertical() {
        return mLayout == null || mLayout.canScrollVertically();
    }

    @Override
    protected int computeVerticalScrollRange() {
        return isVertical() ? mContentHeight : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return isVertical() ? super.computeHorizontalScrollRange() : mContentWidth;
    }

    @Override
    public void scrollBy(int x, int y) {
        int dx = 0, dy = 0;
        if (isVertical()) {
            int max = Math.max(0, mContentHeight - getHeight());
            dy = Math.max(0, Math.min(max, getScrollY() + y)) - getScrollY();
        } else {
            int max = Math.max(0, mContentWidth - getWidth());
            dx = Math.max(0, Math.min(max, getScrollX() + x)) - getScrollX();
        }
        if (dx != 0 || dy != 0) {
            // This moves the view's own scroll offset. RecyclerView keeps scrollX and scrollY at
            // zero and scrolls by offsetting its children through the LayoutManager.
            super.scrollTo(getScrollX() + dx, getScrollY() + dy);
        }
        dispatchOnScrolled(dx, dy);
    }

    /** Scrolls the item to the start of the list; before the first layout, at the next one. */
    public void scrollToPosition(int position) {
        if (!isLaidOut() || isLayoutRequested()) {
            mPendingScrollPosition = position;
            return;
        }
        scrollToLaidOutPosition(position);
    }

    private void scrollToLaidOutPosition(int position) {
        View child = mLayout != null ? mLayout.findViewByPosition(position) : null;
        if (child != null) {
            if (isVertical()) {
                scrollBy(0, child.getTop() - getPaddingTop() - getScrollY());
            } else {
                scrollBy(child.getLeft() - getPaddingLeft() - getScrollX(), 0);
            }
        }
    }

    public void smoothScrollToPosition(int position) {
        // The jump is immediate, and the state goes to SETTLING and back to IDLE within this one
        // call. RecyclerView animates the scroll with a smooth scroller and stays SETTLING until
        // the animation ends.
        setScrollState(SCROLL_STATE_SETTLING);
        scrollToPosition(position);
        setScrollState(SCROLL_STATE_IDLE);
    }

    void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        onScrollStateChanged(state);
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    public void onScrollStateChanged(int state) {
    }

    public void onScrolled(int dx, int dy) {
    }

    void dispatchOnScrolled(int dx, int dy) {
        onScrolled(dx, dy);
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListeners.remove(listener);
        if (mInterceptingTouchListener == listener) {
            mInterceptingTouchListener = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mInterceptingTouchListener = null;
        }
        for (OnItemTouchListener listener : new ArrayList<>(mOnItemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, e)) {
                mInterceptingTouchListener = listener;
                return true;
            }
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float d = isVertical() ? e.getY() - mDownY : e.getX() - mDownX;
                if (Math.abs(d) > mTouchSlop) {
                    mLastX = e.getX();
                    mLastY = e.getY();
                    setScrollState(SCROLL_STATE_DRAGGING);
                    return true;
                }
                break;
            default:
                break;
        }
        return mScrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mInterceptingTouchListener != null) {
            mInterceptingTouchListener.onTouchEvent(this, e);
            if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                mInterceptingTouchListener = null;
            }
            return true;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setScrollState(SCROLL_STATE_DRAGGING);
                scrollBy((int) (mLastX - e.getX()), (int) (mLastY - e.getY()));
                mLastX = e.getX();
                mLastY = e.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger stops the scroll at once, with no fling. RecyclerView may
                // fling with the release velocity and report SETTLING while it does.
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    // ---- nested types
    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();
    
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created.");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            bindViewHolder(holder, position, new ArrayList<>());
        }

        final void bindViewHolder(VH holder, int position, List<Object> payloads) {
            holder.mPosition = position;
            holder.mItemViewType = getItemViewType(position);
            onBindViewHolder(holder, position, payloads);
        }

        public void onViewRecycled(VH holder) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (!mObservers.contains(observer)) {
                mObservers.add(observer);
            }
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) {
                o.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) {
                o.onItemRangeChanged(positionStart, itemCount);
            }
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) {
                o.onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) {
                o.onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) {
                o.onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) {
                o.onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType = INVALID_TYPE;
        RecyclerView mOwner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            // This gives the last bound position for as long as the holder is attached.
            // RecyclerView also returns NO_POSITION while adapter changes are waiting for a
            // layout, a case that cannot arise here because binding is immediate.
            return mOwner == null ? NO_POSITION : mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        /** Holders are never recycled here. */
        public final void setIsRecyclable(boolean recyclable) {
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position=" + mPosition + "}";
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.LayoutParams) source);
            leftMargin = source.leftMargin;
            topMargin = source.topMargin;
            rightMargin = source.rightMargin;
            bottomMargin = source.bottomMargin;
        }

        public int getViewLayoutPosition() {
            return mViewHolder != null ? mViewHolder.getLayoutPosition() : NO_POSITION;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        public abstract LayoutParams generateDefaultLayoutParams();

        public boolean canScrollVertically() {
            return false;
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        int spanCount() {
            return 1;
        }

        int spanSize(int position) {
            return 1;
        }

        /** Measures every child in rows of spanCount() cells along the scrolling axis and sets the RecyclerView's size. */
        void onMeasure(RecyclerView rv, int widthSpec, int heightSpec) {
            boolean vertical = rv.isVertical();
            int spans = Math.max(1, spanCount());
            int padH = rv.getPaddingLeft() + rv.getPaddingRight();
            int padV = rv.getPaddingTop() + rv.getPaddingBottom();
            int crossSpec = vertical ? widthSpec : heightSpec;
            int crossPad = vertical ? padH : padV;
            int crossAvail = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad);
            boolean crossFree = MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED;
            int col = 0, rowMain = 0, rowCross = 0, main = 0, crossMax = 0;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View child = rv.getChildAt(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                Rect ins = rv.decorInsets(child);
                int span = Math.max(1, Math.min(spans, spanSize(i)));
                if (col + span > spans) {
                    main += rowMain;
                    rowMain = rowCross = col = 0;
                }
                int hMargins = lp.leftMargin + lp.rightMargin + ins.left + ins.right;
                int vMargins = lp.topMargin + lp.bottomMargin + ins.top + ins.bottom;
                int crossMargins = vertical ? hMargins : vMargins;
                int mainMargins = vertical ? vMargins : hMargins;
                int crossDim = vertical ? lp.width : lp.height;
                int crossChildSpec = crossFree
                        ? getChildMeasureSpec(crossSpec, crossPad + crossMargins, crossDim)
                        : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(crossAvail * span / spans, MeasureSpec.EXACTLY),
                        crossMargins, crossDim);
                int mainChildSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        mainMargins, vertical ? lp.height : lp.width);
                if (vertical) {
                    child.measure(crossChildSpec, mainChildSpec);
                } else {
                    child.measure(mainChildSpec, crossChildSpec);
                }
                rowMain = Math.max(rowMain, (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainMargins);
                rowCross += (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossMargins;
                crossMax = Math.max(crossMax, rowCross);
                col += span;
            }
            main += rowMain;
            if (vertical) {
                rv.mContentWidth = crossMax + padH;
                rv.mContentHeight = main + padV;
            } else {
                rv.mContentWidth = main + padH;
                rv.mContentHeight = crossMax + padV;
            }
            rv.setMeasuredDimension(
                    resolveSize(Math.max(rv.mContentWidth, rv.getSuggestedMinimumWidth()), widthSpec),
                    resolveSize(Math.max(rv.mContentHeight, rv.getSuggestedMinimumHeight()), heightSpec));
        }

        /** Places the measured children in the same rows, one after the other along the scrolling axis. */
        void layoutChildren(RecyclerView rv) {
            boolean vertical = rv.isVertical();
            int spans = Math.max(1, spanCount());
            int crossStart = vertical ? rv.getPaddingLeft() : rv.getPaddingTop();
            int crossAvail = Math.max(0, vertical ? rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()
                    : rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom());
            int main = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
            int col = 0, rowMain = 0, rowCross = 0;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View child = rv.getChildAt(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                Rect ins = lp.mDecorInsets;
                int span = Math.max(1, Math.min(spans, spanSize(i)));
                if (col + span > spans) {
                    main += rowMain;
                    rowMain = rowCross = col = 0;
                }
                int cross = spans == 1 ? crossStart + rowCross : crossStart + crossAvail * col / spans;
                int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
                int left, top;
                if (vertical) {
                    left = cross + lp.leftMargin + ins.left;
                    top = main + lp.topMargin + ins.top;
                    rowMain = Math.max(rowMain, h + lp.topMargin + lp.bottomMargin + ins.top + ins.bottom);
                    rowCross += w + lp.leftMargin + lp.rightMargin + ins.left + ins.right;
                } else {
                    left = main + lp.leftMargin + ins.left;
                    top = cross + lp.topMargin + ins.top;
                    rowMain = Math.max(rowMain, w + lp.leftMargin + lp.rightMargin + ins.left + ins.right);
                    rowCross += h + lp.topMargin + lp.bottomMargin + ins.top + ins.bottom;
                }
                child.layout(left, top, left + w, top + h);
                col += span;
            }
        }

        /** Position of the first (or last) child showing, at least in part, in the RecyclerView's scrolled window. */
        int findVisible(boolean first) {
            RecyclerView rv = mRecyclerView;
            if (rv == null || rv.getChildCount() == 0) {
                return NO_POSITION;
            }
            boolean vertical = rv.isVertical();
            int start = vertical ? rv.getScrollY() : rv.getScrollX();
            int end = start + (vertical ? rv.getHeight() : rv.getWidth());
            int n = rv.getChildCount();
            for (int k = 0; k < n; k++) {
                View child = rv.getChildAt(first ? k : n - 1 - k);
                int a = vertical ? child.getTop() : child.getLeft();
                int b = vertical ? child.getBottom() : child.getRight();
                if (b > start && a < end && child.getVisibility() != View.GONE) {
                    return rv.getChildAdapterPosition(child);
                }
            }
            return NO_POSITION;
        }

        public int getChildCount() {
            return mRecyclerView != null ? mRecyclerView.getChildCount() : 0;
        }

        public View getChildAt(int index) {
            return mRecyclerView != null ? mRecyclerView.getChildAt(index) : null;
        }

        public int getItemCount() {
            Adapter adapter = mRecyclerView != null ? mRecyclerView.getAdapter() : null;
            return adapter != null ? adapter.getItemCount() : 0;
        }

        public int getPosition(View view) {
            return mRecyclerView != null ? mRecyclerView.getChildAdapterPosition(view) : NO_POSITION;
        }

        public View findViewByPosition(int position) {
            ViewHolder holder = mRecyclerView != null ? mRecyclerView.findViewHolderForAdapterPosition(position) : null;
            return holder != null ? holder.itemView : null;
        }

        public void scrollToPosition(int position) {
            if (mRecyclerView != null) {
                mRecyclerView.scrollToPosition(position);
            }
        }

        public void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }

        public boolean isAttachedToWindow() {
            return mRecyclerView != null && mRecyclerView.isAttachedToWindow();
        }
    }

    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }

    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            onDraw(c, parent);
        }

        @Deprecated
        public void onDraw(Canvas c, RecyclerView parent) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
            onDrawOver(c, parent);
        }

        @Deprecated
        public void onDrawOver(Canvas c, RecyclerView parent) {
        }

        @Deprecated
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            outRect.set(0, 0, 0, 0);
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            getItemOffsets(outRect, ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition(), parent);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        /**
         * Nothing in this stub calls this method, because it does not override
         * requestDisallowInterceptTouchEvent. RecyclerView forwards that request to its item touch
         * listeners.
         */
        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }
}
