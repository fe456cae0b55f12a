/*
 * Connects ItemTouchHelper gestures to a BaseEditableAdapter. Whether swiping is on is asked of
 * the adapter for each gesture. A swipe start is forwarded, a finished swipe removes the row
 * through onItemSwiped, and a swipe let go short is reported through onItemSwipeClear.
 */
package com.quarotro.wholesale.recyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper callback that lets the rows of a BaseEditableAdapter be swiped away in the
 * directions set by setSwipeMoveFlags, once the adapter has swiping enabled. No dragging.
 */
public class SwipeableAdapter extends ItemTouchHelper.Callback {

    private final BaseEditableAdapter<?, ?> adapter;
    /**
     * By default rows can be swiped both ways; setSwipeMoveFlags narrows this.
     */
    private int swipeMoveFlags = ItemTouchHelper.START | ItemTouchHelper.END;

    public SwipeableAdapter(BaseEditableAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setSwipeMoveFlags(int swipeMoveFlags) {
        this.swipeMoveFlags = swipeMoveFlags;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // This is read for each gesture, so calling enableSwipeItem after attaching still takes
        // effect.
        return adapter.isSwipeEnabled();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags are 0, so only swipes are ever offered.
        return makeMovementFlags(0, swipeMoveFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // ItemTouchHelper also calls this with a null holder when a gesture ends; only the start
        // of a swipe is forwarded.
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            adapter.onItemSwipeStart(viewHolder, actionState);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemSwiped(viewHolder, direction);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // After a completed swipe the row has already been removed, so its position is NO_POSITION
        // and only a cancelled swipe reaches onItemSwipeClear.
        if (viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            adapter.onItemSwipeClear(viewHolder);
        }
    }
}
