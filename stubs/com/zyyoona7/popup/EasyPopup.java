// Stand-in for com.zyyoona7.popup.EasyPopup (EasyPopup, a jcenter/JitPack AAR not on Maven Central):
// a PopupWindow around a layout, built as create(context).setContentView(layout)...apply() and shown
// next to an anchor view (YGravity/XGravity).
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Unlike EasyPopup, which also offers a dimmed background, animation styles and a dismiss
 * listener, this stub applies only the content view, the size and the focus-and-outside setting to
 * its PopupWindow.
 */
public class EasyPopup {
    private final PopupWindow popupWindow = new PopupWindow();
    private final Context context;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutsideEnable = true;

    private EasyPopup(Context context) {
        this.context = context;
    }

    public static EasyPopup create(Context context) {
        return new EasyPopup(context);
    }

    public EasyPopup setContentView(int layoutId) {
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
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

    /** Sets up the window from the setters; called once before showing. */
    public EasyPopup apply() {
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    /** Shows next to the anchor: yGravity and xGravity place it as YGravity and XGravity say. */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (popupWindow.getContentView() == null) {
            apply();
        }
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

    public void dismiss() {
        popupWindow.dismiss();
    }
}
