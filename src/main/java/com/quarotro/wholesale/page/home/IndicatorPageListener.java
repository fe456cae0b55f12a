/*
 * Keeps the entrance menu's page indicator in step with paging by passing each selected page
 * position to the fragment's mainHomeEntranceIndicator.
 */
package com.quarotro.wholesale.page.home;

import androidx.viewpager.widget.ViewPager;

/**
 * 入口菜单翻页时同步页数指示器
 */
class IndicatorPageListener extends ViewPager.SimpleOnPageChangeListener {

    /** fragment */
    final HomeFragment fragment;

    /**
     * 页数指示器监听 Constructor.
     *
     * @param fragment fragment
     */
    IndicatorPageListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * onPageSelected
     *
     * @param position position
     */
    @Override
    public void onPageSelected(int position) {
        // mainHomeEntranceIndicator must still be bound here, because unbind sets it to null.
        fragment.mainHomeEntranceIndicator.setCurrentIndicator(position);
    }
}
