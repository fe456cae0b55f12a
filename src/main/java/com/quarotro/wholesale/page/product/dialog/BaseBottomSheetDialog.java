/*
 * Bottom-sheet fragment base that opens expanded at a height computed from the screen.
 * onCreateDialog builds a BottomSheetDialog with the transparent style, and onStart, which runs
 * once the dialog exists, finds the sheet container, sets its layout height from calcSheetHeight
 * and forces the expanded state. The height is half the screen when setHalfScreen(true) was called
 * before showing, otherwise screen height minus getPeekHeight, which subclasses may override.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quarotro.wholesale.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * 底部dialog
 */
public class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Assigned only in onStart when the sheet container is found, so it is null before that.
     */
    public BottomSheetBehavior<FrameLayout> behavior;

    private int peekHeight = 300;
    private boolean isHalfScreen = false;

    private int calcSheetHeight() {
        if (getContext() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point outSize = new Point();
            if (wm != null) {
                wm.getDefaultDisplay().getSize(outSize);

                if (isHalfScreen) {
                    return outSize.y / 2;
                }

                // E.g. a 1920 px screen with the default peek of 300 gives 1620; a screen no
                // taller than the peek keeps its full height.
                return outSize.y > getPeekHeight() ? outSize.y - getPeekHeight() : outSize.y;
            }
        }
        // Fallback when there is no context or WindowManager.
        return 1920;
    }

    public void setHalfScreen(boolean halfScreen) {
        isHalfScreen = halfScreen;
    }

    /**
     * 子类可以重写该方法来指定BottomSheet的高度, 该值代表的是距离顶部(target)还有多远. 默认300px.
     */
    public int getPeekHeight() {
        return peekHeight;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        FrameLayout layout = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (layout != null) {
            ((CoordinatorLayout.LayoutParams) layout.getLayoutParams()).height = calcSheetHeight();
            behavior = BottomSheetBehavior.from(layout);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
