/*
 * Base activity for fragment-hosting screens. On create it registers in ActivityContainer, styles
 * the status bar and tells the push agent the app started. When AppStatusManager reports status 0,
 * it restarts at StartActivity in a cleared task and finishes all registered activities.
 * Presenters report through onPresenterResult, where code -99 raises a re-login dialog that is
 * shown once. A tap outside the focused EditText hides the soft keyboard.
 */
package com.quarotro.wholesale.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.page.launch.StartActivity;
import com.quarotro.wholesale.page.mine.dialog.ExpireDialog;
import com.umeng.message.PushAgent;
import com.valnono.haide.lib_common.base.ActivityContainer;
import com.valnono.haide.lib_common.base.BaseView;
import com.valnono.haide.lib_common.util.AppStatusManager;
import com.valnono.haide.lib_common.util.statusbar.StatusBarUtil;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * @ClassName: BaseActivity
 * @Description: 该类是mvp模式基础activity类，对基本一些功能做处理。
 */

@SuppressWarnings("ALL")
public abstract class BaseActivity extends SupportActivity implements BaseView {

  /**
   * Set to this activity in onCreate; onPresenterResult checks it before showing the dialog.
   */
  public Context context;
  /**
   * Cleared on first display, so repeated -99 results show the expire dialog at most once per
   * activity instance; nothing sets it back to true.
   */
  private boolean canShowExpireDialog = true;

  @Override
  public FragmentAnimator onCreateFragmentAnimator() {
    return new DefaultHorizontalAnimator();
  }

  /**
   * 触摸编辑框外自动关闭软键盘
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Only the down event that starts a gesture is checked, so moves and ups never close the
    // keyboard.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      View v = getCurrentFocus();
      if (v instanceof EditText) {
        Rect r = new Rect();
        // Screen coordinates, matching the raw touch coordinates. For example, a field spanning x
        // 0..720 and y 200..300 touched at (360, 500) is outside, so focus clears and the keyboard
        // hides.
        v.getGlobalVisibleRect(r);
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        if (!r.contains(rawX, rawY)) {
          v.clearFocus();
          //获取系统服务
          InputMethodManager inputMethodManager =
                  (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
          inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
      }
    }
    // The event always continues to the normal dispatch, so the tapped view still receives it.
    return super.dispatchTouchEvent(event);
  }

  /**
   * Fixed order: data, then listeners, then views. onCreate does not call it, so subclasses must.
   */
  public void init() {
    initData();
    initListeners();
    initViews();
  }

  @Override
  public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
    return null;
  }


  public void initViews() {

  }

  /**
   * Shows the screen's fragment in the given container as the root of this activity's stack.
   */
  public void addFragment(int containerId, SupportFragment fragment) {
    loadRootFragment(containerId, fragment);
  }

  public void initListeners() {

  }

  public void initData() {

  }

  /**
   * Colors the status bar from the app's background and theme resources. The window pans instead
   * of resizing when the keyboard opens.
   */
  protected void setupStatusBar() {
    StatusBarUtil.setStatusBarColor(true, this,
            R.color.transparent, R.drawable.appcenter_top_bac, R.color.them_color);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
  }

  protected void applyFitSystemWindows() {
    // Child 0 of the content frame is the layout given to setContentView. Call this after that;
    // with no child yet, nothing changes.
    ViewGroup contentFrameLayout = (ViewGroup) this.findViewById(Window.ID_ANDROID_CONTENT);
    View parentView = contentFrameLayout.getChildAt(0);
    if (parentView != null) {
      parentView.setFitsSystemWindows(true);
    }
  }

  protected void setupTransparentStatusBar() {
    StatusBarUtil.setStatusBar(this);
    // System-window fitting is only applied on API 23 and up.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      applyFitSystemWindows();
    }
  }


  @Override
  public void showCustomToast(String msg) {
    // This one server message is dropped silently; any other text is shown. msg must not be null.
    if (msg.equals("deviceId参数不能为空")) {
      return;
    }
    showToast(msg);
  }

  private void showToast(String msg) {
    // Inflation or toast failures are printed and swallowed; the caller continues without a toast.
    try {
      LayoutInflater inflater = getLayoutInflater();
      View layout = inflater.inflate(R.layout.toast_layout,
              (ViewGroup) findViewById(R.id.toast_layout_root));
      TextView text = layout.findViewById(R.id.textViewToastText);
      text.setText(msg);
      Toast toast = new Toast(BaseActivity.this);
      toast.setGravity(Gravity.CENTER, 0, 0);
      // Long duration here; the fragment bases use the short one.
      toast.setDuration(Toast.LENGTH_LONG);
      toast.setView(layout);
      toast.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  public void showExpireDialog() {
    if (canShowExpireDialog) {
      canShowExpireDialog = false;
      ExpireDialog expireDialog = ExpireDialog
              .newInstance(getResources().getString(R.string.login_again));
      // Confirm opens LoginActivity and finishes every registered activity.
      expireDialog.setCallback(new ReLoginCallback(BaseActivity.this));
      expireDialog.show(getSupportFragmentManager(), "expireDialog");
    }
  }

  private void redirectToStartActivity() {
    // 应用状态为0时，清空任务栈并重新进入启动页
    int appStatus = AppStatusManager.getInstance().getAppStatus();
    // Status 0 starts StartActivity in a new, cleared task, then finishes every activity
    // registered in ActivityContainer, this one included.
    if (appStatus == 0) {
      Intent intent = new Intent(this, StartActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
      ActivityContainer.finishAllActivity();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered first so the finishAllActivity in the redirect below also closes this activity.
    ActivityContainer.addActivity(this);
    context = this;
    setupStatusBar();
    PushAgent.getInstance(context).onAppStart();
    // Runs last, after the status bar and push setup, so a redirected activity has still finished
    // its own setup.
    redirectToStartActivity();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ActivityContainer.removeActivity(this);
  }

  @Override
  public void onPresenterResult(int event_key, int result_code, Bundle bundle) {
    // -99 marks an expired token; other codes are left to subclasses. The isDestroyed check keeps
    // the dialog off a destroyed activity.
    if (context != null && !isDestroyed() && result_code == -99) {// -99：Token过期
      showExpireDialog();
    }
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Every restore from saved state calls StartActivity.start with this activity.
    StartActivity.start(this);
  }
}
