/*
 * Drives drag-to-reorder for SelectMenuFragment's menu grid through ItemTouchHelper. A long press
 * starts a drag, which turns the item gray and gives a short vibration. Each onMove step reorders
 * fragment.menuList in place and notifies menuAdapter. clearView resets the background and rebinds
 * every item on drop. It relies on menuList and menuAdapter being set before setupRecyclerView
 * attaches the helper.
 */
package com.quarotro.wholesale.page.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

/**
 * 拖动回调监听
 */
class MenuDragCallback extends ItemTouchHelper.Callback {

    /** fragment */
    final SelectMenuFragment fragment;

    /**
     * 拖动回调 Constructor.
     *
     * @param fragment fragment
     */
    MenuDragCallback(SelectMenuFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 拖动改变状态
     *
     * @param viewHolder View Holder
     * @param actionState state
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle state is skipped because ItemTouchHelper can pass a null holder when a drag is
        // cleared, so only a newly picked item is highlighted.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setBackgroundColor(Color.GRAY);
            /* 振动效果 */
            Vibrator vibrator = (Vibrator) fragment.getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            // A 70 ms pulse signals that the drag has started.
            vibrator.vibrate(70);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * 拖动完成
     *
     * @param recyclerView rec
     * @param viewHolder View Holder
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setBackgroundColor(0);
        // Rebinding every item after the drop makes all cells reflect the final menuList order.
        fragment.menuAdapter.notifyDataSetChanged();
    }

    /**
     * Swiped&没啥用
     *
     * @param viewHolder View Holder
     * @param direction direction
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        /* none */
    }

    /**
     * move
     *
     * @param recyclerView rec
     * @param source sc
     * @param target tr
     * @return 已处理
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int fromPosition = source.getAdapterPosition();   //得到拖动ViewHolder的position
        int toPosition = target.getAdapterPosition();     //得到目标ViewHolder的position
        // Adjacent swaps shift the items in between by one place, e.g. moving 1 to 3 in [A,B,C,D]
        // swaps 1-2, then 2-3, and gives [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(fragment.menuList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(fragment.menuList, i, i - 1);
            }
        }
        // notifyItemMoved only animates a move the list has already made; returning true tells
        // ItemTouchHelper the move was handled.
        fragment.menuAdapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * getMovementFlags
     *
     * @param recyclerView rec
     * @param viewHolder View Holder
     * @return movement flags (只允许拖动, 不允许滑动)
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlag = 0;
        // GridLayoutManager is a subclass of LinearLayoutManager, so it is tested first. A grid
        // gets all four drag directions, a plain list only up and down, and any other manager
        // none.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // The swipe flags are 0, so no swipe is started and onSwiped has nothing to handle.
        return makeMovementFlags(dragFlag, 0);
    }

    /**
     * 启用手势操作
     *
     * @return true
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

}
