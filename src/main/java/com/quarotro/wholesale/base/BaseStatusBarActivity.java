/*
 * A lighter base activity than BaseActivity. It registers in ActivityContainer on create,
 * unregisters on destroy, styles the status bar, and hides the soft keyboard when a touch lands
 * outside the focused EditText. When AppStatusManager reports 0 it launches StartActivity in a
 * cleared task. It does not finish registered activities, start the push agent, or handle
 * presenter results and toasts.
 */
package com.quarotro.wholesale.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.page.launch.StartActivity;
import com.valnono.haide.lib_common.base.ActivityContainer;
import com.valnono.haide.lib_common.util.AppStatusManager;
import com.valnono.haide.lib_common.util.statusbar.StatusBarUtil;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * @ClassName: BaseStatusBarActivity
 * @Description: 该类是基础activity类，对基本一些功能做处理。
 */
public abstract class BaseStatusBarActivity extends SupportActivity {

  /**
   * Set to this activity in onCreate.
   */
  public Context context;

  @Override
  public FragmentAnimator onCreateFragmentAnimator() {
    return new DefaultHorizontalAnimator();
  }

  /**
   * 触摸编辑框外自动关闭软键盘
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Same rule as BaseActivity: only a down event outside the focused field's screen rectangle
    // clears focus and hides the keyboard. The event always goes on to super.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      View v = getCurrentFocus();
      if (v instanceof EditText) {
        Rect r = new Rect();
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
    return super.dispatchTouchEvent(event);
  }

  protected void setupStatusBar() {
    StatusBarUtil.setStatusBarColor(true, this,
            R.color.transparent, R.drawable.appcenter_top_bac, R.color.them_color);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
  }

  /**
   * API 23 and up sets the text shade and bar color; API 21 and 22 only color the bar; below 21
   * nothing changes.
   */
  protected void setStatusBarStyle(boolean darkText, int bColor) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      StatusBarUtil.setStatusTextColor(darkText,this,bColor);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      StatusBarUtil.setStatusBarColor(darkText,this,bColor);
    }
  }

  private void redirectToStartActivity() {
    // 应用状态为0时，清空任务栈并重新进入启动页
    int appStatus = AppStatusManager.getInstance().getAppStatus();
    if (appStatus == 0) {
      Intent intent = new Intent(this, StartActivity.class);
      // CLEAR_TASK clears the task that StartActivity opens in, and no finishAllActivity call
      // follows here.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered before the redirect, so ActivityContainer holds this activity even when the start
    // screen takes over.
    ActivityContainer.addActivity(this);
    context = this;
    setupStatusBar();
    redirectToStartActivity();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ActivityContainer.removeActivity(this);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Every restore from saved state calls StartActivity.start with this activity.
    StartActivity.start(this);
  }
}
