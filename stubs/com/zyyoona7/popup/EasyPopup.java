// Stand-in for com.zyyoona7.popup.EasyPopup (EasyPopup, a jcenter/JitPack AAR not on Maven Central):
// a PopupWindow around a layout, created with create(context).setContentView(layout)...apply() and
// shown next to an anchor view (YGravity/XGravity) or at a location.
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {
    private final Context context;
    private final PopupWindow popupWindow = new PopupWindow();
    private View contentView;
    private int layoutId;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutsideEnable = true;
    private int animationStyle = -1;
    private OnViewListener onViewListener;
    private PopupWindow.OnDismissListener onDismissListener;

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }

    protected EasyPopup(Context context) {
        this.context = context;
    }

    public static EasyPopup create(Context context) {
        return new EasyPopup(context);
    }

    public EasyPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        this.contentView = null;
        return this;
    }

    public EasyPopup setContentView(View view) {
        this.contentView = view;
        this.layoutId = 0;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        this.height = height;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        this.onViewListener = listener;
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    /** Inflates the content and sets up the window; called once after the setters. */
    public EasyPopup apply() {
        if (contentView == null && layoutId != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(onDismissListener);
        if (onViewListener != null && contentView != null) {
            onViewListener.initViews(contentView, this);
        }
        return this;
    }

    private void checkApplied() {
        if (popupWindow.getContentView() == null) {
            apply();
        }
    }

    public void showAsDropDown(View anchor, int offsetX, int offsetY) {
        checkApplied();
        popupWindow.showAsDropDown(anchor, offsetX, offsetY);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        checkApplied();
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    /** Shows next to the anchor: yGravity and xGravity place it as YGravity and XGravity say. */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        checkApplied();
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        switch (yGravity) {
            case YGravity.ABOVE:
                y -= h + anchor.getHeight();
                break;
            case YGravity.ALIGN_BOTTOM:
                y -= h;
                break;
            case YGravity.CENTER:
                y -= anchor.getHeight() / 2 + h / 2;
                break;
            case YGravity.ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            default:
                break;
        }
        switch (xGravity) {
            case XGravity.LEFT:
                x -= w;
                break;
            case XGravity.ALIGN_RIGHT:
                x -= w - anchor.getWidth();
                break;
            case XGravity.CENTER:
                x += anchor.getWidth() / 2 - w / 2;
                break;
            case XGravity.RIGHT:
                x += anchor.getWidth();
                break;
            default:
                break;
        }
        popupWindow.showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY);
    }

    public <T extends View> T findViewById(int viewId) {
        return contentView != null ? contentView.<T>findViewById(viewId) : null;
    }

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
