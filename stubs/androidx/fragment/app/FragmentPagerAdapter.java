// Stand-in for androidx.fragment.app.FragmentPagerAdapter (androidx.fragment, an AAR not on Maven Central):
// a PagerAdapter whose pages are fragments added to the ViewPager through the given FragmentManager.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    public static final int BEHAVIOR_SET_USER_VISIBLE_HINT = 0;
    public static final int BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1;

    private final FragmentManager mFragmentManager;
    private Fragment mCurrentPrimaryItem;

    public FragmentPagerAdapter(FragmentManager fm) {
        this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    /**
     * The behavior argument is ignored, so pages always get setUserVisibleHint. In androidx,
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT caps off-screen pages with setMaxLifecycle instead.
     */
    public FragmentPagerAdapter(FragmentManager fm, int behavior) {
        mFragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (container.getId() == View.NO_ID) {
            container.setId(View.generateViewId());
        }
        String name = "android:switcher:" + container.getId() + ":" + getItemId(position);
        Fragment fragment = mFragmentManager.findFragmentByTag(name);
        if (fragment == null) {
            fragment = getItem(position);
            if (fragment != mCurrentPrimaryItem) {
                fragment.setUserVisibleHint(false);
            }
            mFragmentManager.beginTransaction().add(container.getId(), fragment, name).commit();
        } else if (fragment.mView != null && fragment.mView.getParent() == null) {
            container.addView(fragment.mView);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This stub only takes the page view out of the container. Androidx detaches the fragment
        // in a transaction that is committed in finishUpdate.
        Fragment fragment = (Fragment) object;
        if (fragment.mView != null && fragment.mView.getParent() == container) {
            container.removeView(fragment.mView);
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setUserVisibleHint(true);
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
