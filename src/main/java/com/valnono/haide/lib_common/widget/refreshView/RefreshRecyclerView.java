/*
 * A RecyclerView whose adapter is wrapped by FooterAdapter, which appends one extra item holding
 * the shared mFootView after the caller's items. Each scroll of this list runs checkLoadMore, as
 * does each scroll-change event in its view tree while attached. When the footer is on screen,
 * checkLoadMore moves mState from NORMAL to LOADING and calls onLoadMore once. The caller ends the
 * page with loadMoreComplete (back to NORMAL) or loadMoreEnd (END, no further loads).
 * updateFootView then shows the matching loading or end child inside the footer.
 */
package com.valnono.haide.lib_common.widget.refreshView;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 可加载更多的列表：列表末尾加一个底部视图，滑到底部视图出现时回调 LoadMoreListener.onLoadMore()（加载下一页）。
 * 请求结束后调用 loadMoreComplete()（还有下一页）或 loadMoreEnd()（没有更多，显示 setFootEndView 的视图）。
 * 放在其他滚动布局里（setNestedScrollingEnabled(false)）时，外层滚动到底部视图出现也会加载。
 */
public class RefreshRecyclerView extends RecyclerView {

    /**
     * View type of the footer item; an inner adapter that also returned this value would have its
     * items created as the footer.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    /**
     * NORMAL allows a load, LOADING waits for the caller's answer, and END blocks loading until
     * loadMoreComplete resets it.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_END = 2;

    /**
     * One container reused as the footer item; the loading and end views are its children and are
     * swapped by visibility.
     */
    private final FrameLayout mFootView;
    private View mFootLoadingView;
    private View mFootEndView;
    private com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener mLoadMoreListener;
    private boolean mCanLoadMore = true;
    private int mState = STATE_NORMAL;
    /**
     * The caller's adapter, kept so checkLoadMore can skip empty lists.
     */
    private Adapter mInnerAdapter;
    private FooterAdapter mFooterAdapter;

    /**
     * Fires for scrolls of any view in the tree, so a list inside an outer scrolling layout still
     * loads when the outer layout scrolls.
     */
    private final ViewTreeObserver.OnScrollChangedListener mScrollChangedListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    checkLoadMore();
                }
            };

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFootView = new FrameLayout(context);
        mFootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Covers the list's own scrolling.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregisters the old wrapper from its inner adapter, so later changes there no longer
        // reach this list.
        if (mFooterAdapter != null) {
            mFooterAdapter.release();
        }
        mInnerAdapter = adapter;
        // A null adapter is passed on as null; otherwise RecyclerView sees the wrapper, never the
        // caller's adapter.
        mFooterAdapter = adapter == null ? null : new FooterAdapter(adapter);
        super.setAdapter(mFooterAdapter);
    }

    public void setLoadMoreListener(com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener listener) {
        mLoadMoreListener = listener;
        // Refreshes the footer, since the loading view shows only while a listener is set.
        updateFootView();
    }

    //加载中显示的底部视图
    public void setFootLoadingView(View view) {
        mFootLoadingView = replaceFootChild(mFootLoadingView, view);
    }

    //没有更多时显示的底部视图
    public void setFootEndView(View view) {
        mFootEndView = replaceFootChild(mFootEndView, view);
    }

    //是否允许加载更多
    public void setCanloadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
        updateFootView();
    }

    //本页加载完成，还可以加载下一页
    public void loadMoreComplete() {
        mState = STATE_NORMAL;
        updateFootView();
    }

    //没有更多数据
    public void loadMoreEnd() {
        mState = STATE_END;
        updateFootView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super's detach, while getViewTreeObserver still returns the observer the
        // listener was added to.
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
        super.onDetachedFromWindow();
    }

    //底部视图出现在屏幕上（已滑到列表末尾）时加载下一页
    private void checkLoadMore() {
        // Nothing loads while a page is pending, after the end, when loading is disabled, without
        // a listener or adapter, or while the list has no items. An empty first page therefore
        // never triggers a next one.
        if (mState != STATE_NORMAL || !mCanLoadMore || mLoadMoreListener == null
                || mInnerAdapter == null || mInnerAdapter.getItemCount() == 0) {
            return;
        }
        // getGlobalVisibleRect is true when any part of the footer is on screen, so even one
        // visible row of its pixels starts a load.
        if (mFootView.isAttachedToWindow() && mFootView.isShown()
                && mFootView.getGlobalVisibleRect(new Rect())) {
            // Set before the callback, so scroll events during onLoadMore cannot request the same
            // page again. Only loadMoreComplete lets another load start, and the next check then
            // waits for a further scroll.
            mState = STATE_LOADING;
            mLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Swaps one footer child: it removes the old view, moves the new one out of any previous
     * parent (a view can have only one) and centers it in the footer. It returns the new view for
     * the caller to store; passing null just removes the old one.
     */
    private View replaceFootChild(View old, View view) {
        if (old != null) {
            mFootView.removeView(old);
        }
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mFootView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        updateFootView();
        return view;
    }

    //正常和加载中显示加载视图（可加载时），没有更多时显示结束视图
    private void updateFootView() {
        // Outcomes: END shows only the end view. NORMAL or LOADING, with loading allowed and a
        // listener set, shows only the loading view. Otherwise both are hidden.
        boolean end = mState == STATE_END;
        boolean loading = !end && mCanLoadMore && mLoadMoreListener != null;
        if (mFootLoadingView != null) {
            mFootLoadingView.setVisibility(loading ? VISIBLE : GONE);
        }
        if (mFootEndView != null) {
            mFootEndView.setVisibility(end ? VISIBLE : GONE);
        }
    }

    /**
     * 包装列表的 adapter，在最后加上底部视图；数据变化通知转给列表
     */
    private class FooterAdapter extends Adapter<ViewHolder> {
        private final Adapter mInner;
        /**
         * Each change is passed on at the same positions, which holds because the footer sits
         * after every inner item.
         */
        private final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }
        };

        FooterAdapter(Adapter inner) {
            mInner = inner;
            // Registered at construction; release must run before the wrapper is dropped, which
            // setAdapter does.
            inner.registerAdapterDataObserver(mObserver);
        }

        void release() {
            mInner.unregisterAdapterDataObserver(mObserver);
        }

        private boolean isFooter(int position) {
            // The footer sits at the index equal to the inner count. With 10 items, positions 0–9
            // are inner and 10 is the footer; with none, the footer is the only item, at 0.
            return position == mInner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return mInner.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return isFooter(position) ? TYPE_FOOTER : mInner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            // NO_ID keeps the footer out of stable-id matching.
            return isFooter(position) ? NO_ID : mInner.getItemId(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // The same footer view serves every footer holder, so it is taken from any earlier
                // parent first.
                if (mFootView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mFootView.getParent()).removeView(mFootView);
                }
                // Anonymous subclass, because ViewHolder is abstract.
                return new ViewHolder(mFootView) {
                };
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The footer has nothing to bind; updateFootView drives its content.
            if (!isFooter(position)) {
                mInner.onBindViewHolder(holder, position);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (!isFooter(position)) {
                mInner.onBindViewHolder(holder, position, payloads);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            mInner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            mInner.onDetachedFromRecyclerView(recyclerView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            // Footer holders are kept from the inner adapter, which sees only holders it created
            // itself.
            if (holder.itemView != mFootView) {
                mInner.onViewAttachedToWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (holder.itemView != mFootView) {
                mInner.onViewDetachedFromWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (holder.itemView != mFootView) {
                mInner.onViewRecycled(holder);
            }
        }
    }

    /**
     * 加载更多监听
     */
    public interface LoadMoreListener extends com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener {
    }
}
