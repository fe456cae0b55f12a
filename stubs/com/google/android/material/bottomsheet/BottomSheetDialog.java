// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog (Material Components, an AAR not on
// Maven Central): a full-window dialog that shows its content in a sheet (id design_bottom_sheet) at the
// bottom of a CoordinatorLayout; a tap above the sheet cancels it when it is cancelable.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetDialog extends AppCompatDialog {
    private boolean mCancelable = true;

    public BottomSheetDialog(Context context) {
        this(context, 0);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(wrapInBottomSheet(LayoutInflater.from(getContext()).inflate(layoutResId, null, false), null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInBottomSheet(view, params));
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        mCancelable = cancelable;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private View wrapInBottomSheet(View view, ViewGroup.LayoutParams params) {
        Context context = getContext();
        CoordinatorLayout coordinator = new CoordinatorLayout(context);
        FrameLayout sheet = new FrameLayout(context);
        int id = context.getResources().getIdentifier("design_bottom_sheet", "id", context.getPackageName());
        if (id != 0) {
            sheet.setId(id);
        }
        sheet.setClickable(true);
        CoordinatorLayout.LayoutParams sheetParams = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sheetParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        sheetParams.setBehavior(new BottomSheetBehavior<FrameLayout>());
        coordinator.addView(sheet, sheetParams);
        if (params == null) {
            sheet.addView(view);
        } else {
            sheet.addView(view, params);
        }
        // A tap above the sheet cancels whenever the dialog is cancelable; unlike Material's
        // dialog, setCanceledOnTouchOutside(false) does not stop it, and the sheet cannot be
        // swiped down to dismiss.
        coordinator.setOnClickListener(v -> {
            if (mCancelable && isShowing()) {
                cancel();
            }
        });
        return coordinator;
    }
}
