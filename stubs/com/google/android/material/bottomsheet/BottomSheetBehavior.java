// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material Components, an AAR not on
// Maven Central): keeps the sheet's state; STATE_HIDDEN hides the sheet view, the other states show it.
package com.google.android.material.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    private int mState = STATE_COLLAPSED;
    private V mView;

    public BottomSheetBehavior() {
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        Object behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        BottomSheetBehavior<V> sheet = (BottomSheetBehavior<V>) behavior;
        sheet.mView = view;
        return sheet;
    }

    /**
     * Here setState only stores the state and shows or hides the view at once; the Material
     * behavior moves the sheet to the matching position, sliding it off-screen for STATE_HIDDEN.
     */
    public void setState(int state) {
        mState = state;
        if (mView != null) {
            mView.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public int getState() {
        return mState;
    }
}
