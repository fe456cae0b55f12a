package com.quarotro.wholesale.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.page.mine.dialog.ExpireDialog;
import com.quarotro.wholesale.util.DialogUtils;
import com.valnono.haide.lib_common.base.BaseView;
import com.valnono.haide.lib_common.util.statusbar.StatusBarUtil;
import com.valnono.haide.lib_common.widget.dialog.DialogUtil;

import java.lang.reflect.Field;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * @ClassName: BaseFragment
 * @Description: 该类是mvp模式BaseFragment，对基本一些功能做处理。
 */
@SuppressWarnings("ALL")
public class BaseFragment extends SupportFragment implements BaseView {

  Toast toast;

	public boolean enabled = true;

	/**
	 * Static, so the one-second window is shared across all fragments.
	 */
	private static long lastClickTime;

  /**
   * 设置侧滑的区域大小,取值范围 [0.f ~ 1.f]
   * @param percent 百分比 [0.f ~ 1.f]
   */
  public static void setDrawerEdgeSize(Activity activity, DrawerLayout drawerLayout,
                                       float percent) {
    // Does nothing on null input or when a reflected field is not found.
    if (activity == null || drawerLayout == null) return;
    try {
      // Reads DrawerLayout's private right-edge dragger, so only the right edge changes.
      Field mRightDragger = drawerLayout.getClass().getDeclaredField("mRightDragger");
      mRightDragger.setAccessible(true);
      ViewDragHelper vdh = (ViewDragHelper) mRightDragger.get(drawerLayout);
      Field mEdgeSize = vdh.getClass().getDeclaredField("mEdgeSize");
      mEdgeSize.setAccessible(true);
      int mEdgeSizemEdgeSize = mEdgeSize.getInt(vdh);
      Point displaySize = new Point();
      activity.getWindowManager().getDefaultDisplay().getSize(displaySize);
      // Never shrinks the edge. Example: on a 1080 px wide screen, percent 0.3 gives 324 px, which
      // is used only if larger than the current size.
      mEdgeSize.setInt(vdh, Math.max(mEdgeSizemEdgeSize, (int) (displaySize.x * percent)));
    } catch (NoSuchFieldException e) {
      // ignore
    } catch (IllegalArgumentException e) {
      // ignore
    } catch (IllegalAccessException e) {
      // ignore
    }
  }

  public static void expandTouchArea(final View view, final int expandPx) {
    // Posted so the hit rect is read after the parent's layout pass.
    View parent = (View) view.getParent();
    parent.post(new ExpandTouchAreaRunnable(view, expandPx, parent));
  }

	public static boolean isFastDoubleClick() {
		long currentTime = System.currentTimeMillis();
		// Example: clicks at 0 and 800 ms make the second one fast. Every call, fast or not,
		// resets the timestamp.
		boolean isFast = currentTime - lastClickTime < 1000;
		lastClickTime = currentTime;
		return isFast;
	}

	/**
	 * 设置状态栏颜色
	 *
	 * @param resourceId
	 */
	protected void setStatusBarDrawable(int resourceId) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			StatusBarUtil.setStatusDrawale(true,getActivity(), resourceId);
		}
	}

	@Override
	public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
		return null;
	}

  public int getStatusBarHeight() {
    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    // getIdentifier returns 0 when the resource is absent. Callers then get -1 for an unknown
    // height.
    if (resourceId > 0) {
      return getResources().getDimensionPixelSize(resourceId);
    }
    return -1;
  }

  /**
   * Same order as BaseActivity.init: data, listeners, views.
   */
  public void init2() {
    initData();
    initListeners();
    initViews();
  }


  /**
   * 关闭软键盘
   */
  public void hideKeyboard(Dialog dialog) {
    // A dialog with no focused view, or a detached fragment, ends in the catch and hides nothing.
    try {
      //拿到InputMethodManager
      View view = dialog.getCurrentFocus();
      InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

	public void initViews() {

	}

	public void initListeners() {

	}

	public void initData() {

	}

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Holds the host activity. Null until onCreate, and checked by onPresenterResult.
    context = getActivity();
    mContext = context;
    hostActivity = getActivity();
    activity = hostActivity;
    appContext = hostActivity;
  }

  /**
   * Screens written against the other base set themselves up with one of these names: data,
   * listeners and views in BaseActivity.init's order, then the first loadData.
   */
  public void init() {
    initData();
    initListeners();
    initListener();
    bindListeners();
    initViews();
    initView();
    loadData();
  }

  public void initPage() {
    init();
  }

  public void initialize() {
    init();
  }

  public void initFragment() {
    init();
  }

  public void initView() {

  }

  public void initListener() {

  }

  public void bindListeners() {

  }

  public void loadData() {

  }

  /**
   * Reloads when a page comes back into view.
   */
  public void refreshOnShow() {
    loadData();
  }

  /**
   * Runs onLazyLoad once, the first time it is asked for (at the latest on the first visible pass).
   */
  public void lazyLoad() {
    if (!lazyLoaded) {
      lazyLoaded = true;
      onLazyLoad();
      onLazyInit();
    }
  }

  public void onLazyLoad() {

  }

  public void onVisible() {

  }

  public void onInvisible() {

  }

  public void onPageShow() {

  }

  public void onPageHide() {

  }

  public void onShow() {

  }

  public void onHide() {

  }

  /**
   * Called when the page is shown again after its first visible pass.
   */
  public void onShown() {

  }

  public void onPageResume() {

  }

  public void reloadData() {

  }

  public void onPageInvisible() {

  }

  public void onLazyInit() {

  }

  public void onFragmentStart() {

  }

  public void onFragmentStop() {

  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    onVisible();
    lazyLoad();
    // The first visible pass follows the setup, which already loaded the page.
    if (!isFirstLoad) {
      onPageShow();
      onShown();
      onPageResume();
      reloadData();
    }
    // Screens read isFirstLoad during their first visible pass only.
    isFirstLoad = false;
  }

  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
    onInvisible();
    onPageHide();
    onPageInvisible();
  }

  @Override
  public void onStart() {
    super.onStart();
    onFragmentStart();
  }

  @Override
  public void onStop() {
    super.onStop();
    onFragmentStop();
  }

  /**
   * Lifecycle hooks under the names other screens override; they only pass on to these.
   */
  public void beforeInit() {

  }

  public void initParams() {

  }

  public void onPageStart() {

  }

  public void prepareData() {

  }

  public void initVisibleState() {

  }

  public void onStartVisible() {

  }

  public void onFragmentInvisible() {

  }

  public void onStopLoad() {

  }

  public void onRelease() {

  }

  /**
   * A page started with startForResult hands its result back here; screens of the other base
   * read it in onActivityResult(int, int, Bundle).
   */
  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    super.onFragmentResult(requestCode, resultCode, data);
    onActivityResult(requestCode, resultCode, data);
  }

  public void onActivityResult(int requestCode, int resultCode, Bundle data) {

  }

  /**
   * Result hooks under the names other screens use; results arrive in onPresenterResult.
   */
  public void onPresenterUpdate(int requestCode, int resultCode, Bundle bundle) {

  }

  public void onResultData(int requestCode, int resultCode, Bundle bundle) {

  }

  public void onActionResult(int requestCode, int resultCode, Bundle bundle) {

  }

  public void onPresenterCallback(int requestCode, int resultCode, Bundle bundle) {

  }

  public void onRequestResult(int requestCode, int resultCode, Bundle bundle) {

  }

  public void onResult(int requestCode, int resultCode, Bundle bundle) {

  }

  /**
   * Screen switches read by the other base: back handling, caching, auto load and pull to
   * refresh. All off unless a screen turns them on.
   */
  public boolean onBackPressed() {
    return false;
  }

  public boolean shouldInterceptBack() {
    return false;
  }

  public boolean onBackIntercept() {
    return false;
  }

  public boolean isAutoLoadEnabled() {
    return false;
  }

  public boolean isCacheEnabled() {
    return false;
  }

  public boolean isRefreshEnabled() {
    return false;
  }

  public void onRefreshData() {

  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (hidden) {
      onHide();
    } else {
      onShow();
    }
  }

  public void startFragment(BaseFragment fragment) {
    start(fragment);
  }

  public void startFragment(BaseFragment fragment, int requestCode) {
    startForResult(fragment, requestCode);
  }

  public void popFragment() {
    pop();
  }

  /**
   * The same page moves under the names other screens call: close this page, close it to a
   * given page, hand a result back to the page that started it.
   */
  public void closePage() {
    pop();
  }

  public void finishFragment() {
    pop();
  }

  public void finishPage() {
    pop();
  }

  public void popToFragment(Class<?> fragmentClass, boolean includeTargetFragment) {
    popTo(fragmentClass, includeTargetFragment);
  }

  public void setPageResult(int resultCode, Bundle bundle) {
    setFragmentResult(resultCode, bundle);
  }

  public void sendResult(int resultCode, Bundle bundle) {
    setFragmentResult(resultCode, bundle);
  }

  public void setResult(int resultCode, Bundle bundle) {
    setFragmentResult(resultCode, bundle);
  }

  public void setResultAndFinish(int resultCode, Bundle bundle) {
    setFragmentResult(resultCode, bundle);
    pop();
  }

  /**
   * Closes the shared progress dialog.
   */
  public void hideLoading() {
    DialogUtil.closeCommonProgressBar();
  }

  public void dismissLoading() {
    DialogUtil.closeCommonProgressBar();
  }

  public void goBack() {
    pop();
  }

  @Override
  public void onPresenterResult(int event_key, int result_code, Bundle bundle) {
    // Only a live host activity shows the dialog.
    if (context != null && getActivity() != null && !getActivity().isDestroyed()
            && result_code == -99) {// -99：Token过期
      showExpireDialog();
    }
  }

  protected void setupStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      StatusBarUtil.setStatusBar(getActivity(), true, false);
    }
  }

  //context
  public Context context;
  /**
   * The same host activity under the name the other base used.
   */
  public Context mContext;

  /**
   * The host activity under the other names screens use for requests and preferences. appContext
   * is the activity too, so the request progress dialog has a window to show in.
   */
  public Activity hostActivity;
  public Activity activity;
  public Context appContext;

  /**
   * True until the fragment has been visible once.
   */
  public boolean isFirstLoad = true;

  private boolean lazyLoaded = false;

  /**
   * Once false it stays false, so there is at most one expiry dialog per fragment instance.
   */
  private boolean canShowExpireDialog = true;

  public interface ConfirmCallback {
    void onConfirm();

    void onCancel();
  }

  public void showExpireDialog() {
    if (canShowExpireDialog) {
      canShowExpireDialog = false;
      ExpireDialog expireDialog = ExpireDialog
              .newInstance(getResources().getString(R.string.login_again));
      expireDialog.setCallback(new FragmentReLoginCallback(BaseFragment.this));
      // The child fragment manager ties the dialog to this fragment's lifecycle.
      expireDialog.show(getChildFragmentManager(), "expireDialog");
    }
  }


  public void showConfirmDialog(String message, ConfirmCallback callback) {
    DialogUtils.showNoticeDialog(getActivity(), message, new ConfirmDialogListener(this, callback));
  }

  @Override
  public void showCustomToast(String msg) {
    try {
      LayoutInflater inflater = getLayoutInflater();
      View layout = inflater.inflate(R.layout.toast_layout,
              (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
      TextView text = layout.findViewById(R.id.textViewToastText);
      text.setText(msg);
      toast = new Toast(getActivity());
      toast.setGravity(Gravity.CENTER, 0, 0);
      // LENGTH_SHORT here, unlike the long toast in BaseActivity.
      toast.setDuration(Toast.LENGTH_SHORT);
      toast.setView(layout);
      toast.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Draws a check box's button at size dp square, to the left of its text.
   */
  public static void initCheckBox(CheckBox checkBox, int size) {
    Drawable drawable = checkBox.getButtonDrawable();
    if (drawable != null) {
      int px = (int) (size * checkBox.getResources().getDisplayMetrics().density);
      drawable.setBounds(0, 0, px, px);
      checkBox.setButtonDrawable(null);
      checkBox.setCompoundDrawables(drawable, null, null, null);
    }
  }

  @Override
  public FragmentAnimator onCreateFragmentAnimator() {
    return new DefaultHorizontalAnimator();
  }
}
