package com.quarotro.wholesale.decoration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the copy of a group header that stays at the top of a list (see StickyHeadDecoration).
 * Its one child is the header view; the DataCallback fills it for the group on top.
 */
public class StickyHeadContainer extends FrameLayout {

    private DataCallback dataCallback;
    private int currentPosition = -1;

    public StickyHeadContainer(Context context) {
        super(context);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    /** Shows the header of the group whose header row is at position. */
    void onDataChange(int position, int groupId, String bannerUrl) {
        if (position == currentPosition || dataCallback == null) {
            return;
        }
        currentPosition = position;
        View head = getChildCount() > 0 ? getChildAt(0) : this;
        dataCallback.bindData(head, bannerUrl);
        dataCallback.setCurrentPostion(position, groupId);
    }

    /** Moves the header up by the given (negative) offset while the next group's header pushes it. */
    void scrollChild(int offset) {
        setTranslationY(offset);
    }

    int getChildHeight() {
        return getChildCount() > 0 ? getChildAt(0).getHeight() : getHeight();
    }

    public interface DataCallback {
        void bindData(View head, String bannerUrl);

        void setCurrentPostion(int position, int groupId);
    }
}
