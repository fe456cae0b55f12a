// Stand-in for me.yokeyword.fragmentation.SupportFragment (Fragmentation, a jcenter AAR not on Maven
// Central): a Fragment that starts and pops fragments in its container (see SupportHelper), hands
// results back between them, and tells itself when it becomes visible or not (onLazyInitView on the
// first time, then onSupportVisible/onSupportInvisible), as it is resumed, paused, shown or hidden.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements ISupportFragment {
    SupportFragment mResultTarget;
    int mRequestCode;
    int mResultCode = RESULT_CANCELED;
    Bundle mResultData;
    private boolean mSupportVisible;
    private boolean mLazyInited;
    private Bundle mSavedInstanceState;
    private FragmentAnimator mFragmentAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        // The animator is created and kept but never used: transitions here run without animation,
        // unlike Fragmentation, which applies it to its start and pop transactions.
        mFragmentAnimator = onCreateFragmentAnimator();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mSupportVisible && !isHidden() && parentVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSupportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden && mSupportVisible) {
            dispatchSupportVisible(false);
        } else if (!hidden && !mSupportVisible && isResumed() && parentVisible()) {
            dispatchSupportVisible(true);
        }
    }

    private boolean parentVisible() {
        Fragment parent = getParentFragment();
        return !(parent instanceof SupportFragment) || ((SupportFragment) parent).mSupportVisible;
    }

    void dispatchSupportVisible(boolean visible) {
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInited) {
                mLazyInited = true;
                onLazyInitView(mSavedInstanceState);
            }
            onSupportVisible();
            for (SupportFragment child : SupportHelper.shownChildren(this)) {
                if (!child.mSupportVisible) {
                    child.dispatchSupportVisible(true);
                }
            }
        } else {
            for (SupportFragment child : SupportHelper.shownChildren(this)) {
                if (child.mSupportVisible) {
                    child.dispatchSupportVisible(false);
                }
            }
            onSupportInvisible();
        }
    }

    // ---- called by the stack, overridden by the app
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultVerticalAnimator();
    }

    // ---- the stack
    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    public void start(ISupportFragment toFragment) {
        SupportHelper.start(getFragmentManager(), this, toFragment, SupportHelper.NO_REQUEST);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportHelper.start(getFragmentManager(), this, toFragment, requestCode);
    }

    public void pop() {
        SupportHelper.pop(getFragmentManager());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        SupportHelper.popTo(getFragmentManager(), targetFragmentClass, includeTargetFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        SupportHelper.loadMultipleRoot(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    /**
     * A null hideFragment gets no special case here and is passed straight to hide().
     * Fragmentation instead treats a null hideFragment as a request to hide every other fragment
     * in the manager.
     */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        getChildFragmentManager().beginTransaction().show((Fragment) showFragment).hide((Fragment) hideFragment)
                .commit();
    }

    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getFragmentManager());
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    public void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View view = getView() != null ? getView() : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
