// Stand-in for com.timmy.tdialog.TDialog (TDialog, on JitPack only): a DialogFragment built by its
// Builder from a layout; it inflates the layout, hands the BindViewHolder to the OnBindViewListener,
// passes clicks on the given ids to the OnViewClickListener, and applies size, gravity, dim, animation,
// outside-cancel and the key and dismiss listeners to its Dialog.
package com.timmy.tdialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

public class TDialog extends DialogFragment {
    FragmentManager fragmentManager;
    int layoutRes;
    int width;
    int height;
    int gravity = android.view.Gravity.CENTER;
    /**
     * No Builder method sets this, so the dim always stays at 0.2, unlike the library's Builder,
     * which offers setDimAmount.
     */
    float dimAmount = 0.2f;
    String tag = "TDialog";
    boolean cancelableOutside = true;
    int dialogAnimationRes;
    int[] ids;
    OnBindViewListener onBindViewListener;
    OnViewClickListener onViewClickListener;
    DialogInterface.OnDismissListener onDismissListener;
    DialogInterface.OnKeyListener onKeyListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutRes, container, false);
        final BindViewHolder holder = new BindViewHolder(view);
        if (ids != null && onViewClickListener != null) {
            for (int id : ids) {
                View child = view.findViewById(id);
                if (child != null) {
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onViewClickListener.onViewClick(holder, v, TDialog.this);
                        }
                    });
                }
            }
        }
        if (onBindViewListener != null) {
            onBindViewListener.bindView(holder);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(cancelableOutside);
        if (onKeyListener != null) {
            getDialog().setOnKeyListener(onKeyListener);
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Only a positive pixel size is applied, and zero or less means wrap content; the
            // library's Builder can also size the dialog as a fraction of the screen
            // (setScreenWidthAspect, setScreenHeightAspect), which this stub lacks.
            params.width = width > 0 ? width : WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = gravity;
            params.dimAmount = dimAmount;
            if (dialogAnimationRes != 0) {
                params.windowAnimations = dialogAnimationRes;
            }
            window.setAttributes(params);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    public TDialog show() {
        show(fragmentManager, tag);
        return this;
    }

    public static class Builder {
        private final TDialog dialog = new TDialog();

        public Builder(FragmentManager fragmentManager) {
            dialog.fragmentManager = fragmentManager;
        }

        public Builder setLayoutRes(int layoutRes) {
            dialog.layoutRes = layoutRes;
            return this;
        }

        public Builder setWidth(int width) {
            dialog.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            dialog.height = height;
            return this;
        }

        public Builder setGravity(int gravity) {
            dialog.gravity = gravity;
            return this;
        }

        public Builder setTag(String tag) {
            dialog.tag = tag;
            return this;
        }

        public Builder setCancelableOutside(boolean cancelableOutside) {
            dialog.cancelableOutside = cancelableOutside;
            return this;
        }

        public Builder setDialogAnimationRes(int animationRes) {
            dialog.dialogAnimationRes = animationRes;
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener listener) {
            dialog.onBindViewListener = listener;
            return this;
        }

        public Builder addOnClickListener(int... ids) {
            dialog.ids = ids;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener listener) {
            dialog.onViewClickListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dialog.onDismissListener = listener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener listener) {
            dialog.onKeyListener = listener;
            return this;
        }

        public TDialog create() {
            return dialog;
        }
    }
}
