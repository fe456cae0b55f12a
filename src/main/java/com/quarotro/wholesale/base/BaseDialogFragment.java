/*
 * Base dialog fragment that sizes, positions and styles its window from fields set in the
 * constructor. onCreateView styles the background and status bar, inflates getLayoutId and calls
 * initViews. onActivityCreated then applies size and gravity, installs a listener that hides the
 * keyboard on touch, and calls initData with the same root view. dismiss hides the keyboard before
 * closing.
 */
package com.quarotro.wholesale.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarotro.wholesale.util.KeyboardUtil;

public abstract class BaseDialogFragment extends DialogFragment {
  private int dialogWidth;  //窗口宽度
  private int dialogHeight;  //窗口高度
  private int gravity;  //窗口重心其位置
  private boolean transparentBackground;  //是否具备透明背景
  private boolean fullScreen;  //是否全屏
  private boolean cancelable; //是否可取消
  //context
  Context context;
  //rootView
  private View rootView;

  /**
   * Defaults read by the apply methods: a wrap-content window centered on screen with a
   * transparent background, not full screen.
   */
  public BaseDialogFragment() {
    dialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    gravity = Gravity.CENTER;
    transparentBackground = true;
    fullScreen = false;
    cancelable = false;
  }

  /**
   * 当点击空白处时隐藏键盘
   */
  private void hideKeyboardOnTouch() {
    // Null when no dialog exists, in which case no listener is set.
    Dialog dialog = getDialog();
    if (dialog != null) {
      dialog.getWindow().getDecorView().setOnTouchListener(
              new HideKeyboardTouchListener(this, dialog));
    }
  }

  /**
   * 设置DialogFragment的宽度和高度、位置
   */
  private void applyWindowLayout() {
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full screen ignores the configured size and gravity and removes the decor padding, so
        // content reaches the window edges.
        if (fullScreen) {
          window.getDecorView().setPadding(0, 0, 0, 0);
          layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
          layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
          layoutParams.height = dialogHeight;
          layoutParams.width = dialogWidth;
          layoutParams.gravity = gravity;
        }
        // The window only applies the changed attribute values once they are set back.
        window.setAttributes(layoutParams);
      }
    }
  }

  /**
   * 适用于全屏模式使状态栏透明
   */
  private void applyStatusBarTranslucent() {
    if (fullScreen) {
      Dialog dialog = getDialog();
      if (dialog != null) {
        // On API 21 and up, content is laid out behind a transparent status bar; older versions
        // use the translucent-status flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          Window win = dialog.getWindow();
          win.getDecorView().setSystemUiVisibility(
                  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                          | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
          win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
          win.setStatusBarColor(Color.TRANSPARENT);
        } else {
          dialog.getWindow()
              .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
      }
    }
  }

  /**
   * 设置窗口背景透明
   */
  private void applyTransparentBackground() {
    // Full screen forces a transparent background even when transparentBackground is false.
    if (transparentBackground || fullScreen) {
      Dialog dialog = getDialog();
      if (dialog != null) {
        Window window = dialog.getWindow();
        if (window != null) {
          // Color 0 is fully transparent, replacing the theme's dialog background.
          window.setBackgroundDrawable(new ColorDrawable(0));
        }
      }
    }
  }

  /**
   * @return 返回布局Id
   */
  public abstract int getLayoutId();

  /**
   * 视图findViewById
   * @param rootView
   */
  public abstract void initViews(View rootView);

  /**
   * 数据初始化
   * @param rootView
   * @param savedInstanceState
   */
  public abstract void initData(View rootView, Bundle savedInstanceState);

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Set only here, after onCreateView, so context is still null while initViews runs.
    context = getContext();
    applyWindowLayout();
    hideKeyboardOnTouch();
    // initData receives the rootView kept from onCreateView, after the window is already sized.
    initData(rootView, savedInstanceState);
  }

  /**
   * Init contentView
   *
   * @return rootView
   */
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Window styling is applied before the layout is inflated.
    applyTransparentBackground();
    applyStatusBarTranslucent();
    // With a null container, as for a dialog, inflate returns the layout itself. A non-null
    // container would attach the layout and return the container.
    rootView = inflater.inflate(getLayoutId(), container);
    initViews(rootView);
    return rootView;
  }

  @Override
  public void dismiss() {
    //隐藏键盘
    Dialog dialog = getDialog();
    if (dialog != null) {
      // Only the view holding focus has its keyboard hidden; with nothing focused this is skipped.
      View focusedView = dialog.getCurrentFocus();
      if (focusedView != null) {
        KeyboardUtil.hideKeyboard(context, focusedView);
      }
    }
    super.dismiss();
  }

  /**
   * get rootView
   *
   * @return rootView
   */
  @Override
  public View getView() {
    // Returns the view kept from onCreateView, the same object initViews and initData received.
    return rootView;
  }
}
