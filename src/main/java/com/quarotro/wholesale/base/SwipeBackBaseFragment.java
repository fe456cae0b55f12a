/*
 * Fragment base with swipe-back. On create it keeps the host activity as context and sets the
 * swipe edge to SwipeBackLayout.EdgeLevel.MAX. It implements BaseView with no RxFragment and
 * ignores presenter results, so unlike BaseFragment a -99 token result raises no dialog. Toasts
 * use the app's toast_layout, centered and short.
 */
package com.quarotro.wholesale.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.base.BaseView;
import com.valnono.haide.lib_common.util.statusbar.StatusBarUtil;

import me.yokeyword.fragmentation.SwipeBackLayout;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * @ClassName: SwipeBackBaseFragment
 * @Description: 该类是mvp模式BaseFragment，对基本一些功能做处理。
 */

@SuppressWarnings("ALL")
public class SwipeBackBaseFragment extends SwipeBackFragment implements BaseView {

	/**
	 * Host activity, set in onCreate; null before then.
	 */
	public Context context;

	@Override
	public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
		return null;
	}

	protected void setupStatusBar() {
		// The status bar is only styled on API 23 and up, and only when a subclass calls this.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			StatusBarUtil.setStatusBar(getActivity(),true,false);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		// MAX makes the swipe-back gesture start from the widest edge the library offers.
		setEdgeLevel(SwipeBackLayout.EdgeLevel.MAX);
	}

	@Override
	public void onPresenterResult(int event_key, int result_code, Bundle bundle) {

	}

	@Override
	public void showCustomToast(String msg) {
		showToast(msg);
	}

	private void showToast(String msg) {
		// Must run while attached: getActivity has no null check, and unlike BaseActivity's toast
		// there is no try/catch, so failures reach the caller.
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.toast_layout,
				(ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
		TextView text = layout.findViewById(R.id.textViewToastText);
		text.setText(msg);
		Toast toast = new Toast(getActivity());
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();
	}
}
