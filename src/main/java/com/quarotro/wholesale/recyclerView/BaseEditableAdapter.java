package com.quarotro.wholesale.recyclerView;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A BaseRecyclerAdapter whose rows can be swiped away once enableSwipeItem() is called; the swipe
 * itself is driven by a SwipeableAdapter attached through an ItemTouchHelper.
 */
public abstract class BaseEditableAdapter<T, VH extends CommonViewHolder> extends BaseRecyclerAdapter<T, VH> {

    private boolean swipeEnabled;
    private ItemTouchListener itemTouchListener;

    public BaseEditableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void enableSwipeItem() {
        swipeEnabled = true;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setOnItemSwipeListener(ItemTouchListener listener) {
        this.itemTouchListener = listener;
    }

    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (itemTouchListener != null) {
            itemTouchListener.onSelectedChanged(viewHolder, actionState);
        }
    }

    /** The listener hears of the row before it leaves the list (onItemRemoved) and after (onSwiped). */
    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        if (position < 0 || position >= mData.size()) {
            return;
        }
        if (itemTouchListener != null) {
            itemTouchListener.onItemRemoved(position);
        }
        mData.remove(position);
        notifyItemRemoved(position);
        if (itemTouchListener != null) {
            itemTouchListener.onSwiped(viewHolder, direction);
        }
    }

    /** The swiped row has settled back (the swipe was let go short of the threshold). */
    void onItemSwipeClear(RecyclerView.ViewHolder viewHolder) {
        if (itemTouchListener != null) {
            itemTouchListener.onItemMoved(viewHolder, viewHolder.getAdapterPosition());
        }
    }

    public interface ItemTouchListener {
        void onItemRemoved(int position);

        void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);

        /** Not called: the ItemTouchHelper in use draws the swiped row itself. */
        void onChildDraw(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);

        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        void onItemMoved(RecyclerView.ViewHolder viewHolder, int position);
    }
}
