/*
 * Small view helpers: inflating a layout without a parent, building wrap-content popups, dimming a
 * window and measuring a view's natural width.
 */
package com.quarotro.wholesale.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Desc   : 描述：View 辅助工具箱
 */
public class ViewUtil {

    /**
     * 产生一个View或ViewGroup.
     */
    public static View inflateView(Context context, int layoutId) {
        LayoutInflater li = LayoutInflater.from(context);
        // With a null root, the layout_width and layout_height on the layout's root element are
        // not applied.
        return li.inflate(layoutId, null);
    }

    /**
     * 创建一个PopupWindow
     */
    public static PopupWindow createPopupWindow(View contentView) {
        return createPopupWindow(contentView, false);
    }

    public static PopupWindow createPopupWindow(View contentView, boolean needInputMethod) {
        PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only one of the two is set: with needInputMethod the popup asks for the input method;
        // otherwise it is made focusable.
        if (needInputMethod) {
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        } else {
            popupWindow.setFocusable(true);
        }
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }

    public static void setWindowAlpha(Window window, Float value) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Alpha runs from 0 (transparent) to 1 (opaque), and the params must be set back on the
        // window for the change to take effect.
        params.alpha = value;
        window.setAttributes(params);
    }

    public static int measureWidth(View view) {
        // UNSPECIFIED in both directions lets the view report the width it wants, without any
        // limit from a parent.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredWidth();
    }
}
