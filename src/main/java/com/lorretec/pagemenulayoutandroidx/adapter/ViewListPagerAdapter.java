/*
 * Pager adapter over a fixed list of prebuilt page views. instantiateItem attaches the view for a
 * position to the container and returns that view as the page key. isViewFromObject then matches
 * the key against the view by identity.
 */
package com.lorretec.pagemenulayoutandroidx.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 页Adapter
 */
public class ViewListPagerAdapter extends PagerAdapter {

    private List<View> views;

    /**
     * Adapter
     */
    public ViewListPagerAdapter(List<View> views) {
        this.views = views;
        // A null list is replaced with an empty one, so getCount returns 0.
        if (this.views == null) {
            this.views = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return views.isEmpty() ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int index = position % views.size();
        View view = views.get(index);
        // If the view is already a child of this container it is detached first, so adding it
        // again does not throw.
        if (container.equals(view.getParent())) {
            container.removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

}
