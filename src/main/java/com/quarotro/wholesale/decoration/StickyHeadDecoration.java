package com.quarotro.wholesale.decoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header of the group on top of a list shown in a StickyHeadContainer. Header rows are
 * the rows of view type stickyHeadType, or those the GroupCallback names as a group's first row;
 * the next header pushes the shown one up as it reaches it.
 */
public class StickyHeadDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer container;
    private final int stickyHeadType;
    private GroupCallback groupCallback;
    private StickyListener stickyListener;
    private int stickyPosition = -1;

    public StickyHeadDecoration(StickyHeadContainer container, int stickyHeadType) {
        this.container = container;
        this.stickyHeadType = stickyHeadType;
    }

    public void setGroupCallback(GroupCallback groupCallback) {
        this.groupCallback = groupCallback;
    }

    public void setStickyListener(StickyListener stickyListener) {
        this.stickyListener = stickyListener;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headPosition = firstPosition;
        while (headPosition > 0 && !isHead(adapter, headPosition)) {
            headPosition--;
        }
        if (!isHead(adapter, headPosition)) {
            return;
        }
        String bannerUrl = groupCallback != null ? groupCallback.getImgUrl(headPosition) : null;
        container.onDataChange(headPosition, adapter.getItemViewType(headPosition), bannerUrl);
        if (headPosition != stickyPosition) {
            stickyPosition = headPosition;
            if (stickyListener != null) {
                stickyListener.onStickyChange(headPosition);
            }
        }
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && isHead(adapter, position)) {
                if (child.getTop() < container.getChildHeight()) {
                    offset = child.getTop() - container.getChildHeight();
                }
                break;
            }
        }
        container.scrollChild(offset);
    }

    private boolean isHead(RecyclerView.Adapter<?> adapter, int position) {
        if (groupCallback != null) {
            return groupCallback.isFirstInGroup(position) && adapter.getItemViewType(position) == stickyHeadType;
        }
        return adapter.getItemViewType(position) == stickyHeadType;
    }

    /** Tells the groups of the list apart. */
    public interface GroupCallback {
        boolean isFirstInGroup(int pos);

        String getGroupName(int pos);

        String getImgUrl(int pos);

        String getProductCode(int pos);
    }

    /** Hears which header row is now shown on top. */
    public interface StickyListener {
        void onStickyChange(int position);
    }
}
